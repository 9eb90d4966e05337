package com.pelranex.config;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.api.overture.ConfigurationHttpOperationFactoryOverture;

/**
 * Builds a new ConfigurationServiceImpl on every get(), resolving each dependency from the scope
 * with no qualifier.
 */
public final class ConfigurationServiceImpl_ItchProvider
        extends ItchNewInstanceProvider<ConfigurationServiceImpl>
{
    @Override
    public ConfigurationServiceImpl get()
    {
        // Dependencies
        final ConfigurationHttpOperationFactoryOverture dependencyFor_configurationHttpOperationFactory = scope.get(ItchType.of(ConfigurationHttpOperationFactoryOverture.class), ItchQualifierValues.empty());

        // Instantiation
        return new ConfigurationServiceImpl(dependencyFor_configurationHttpOperationFactory);
    }
}
