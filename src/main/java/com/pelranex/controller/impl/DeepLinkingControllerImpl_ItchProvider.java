/*
 * Itch provider that creates a new DeepLinkingControllerImpl on each get() from the
 * DeepLinkHandlerProvider in the scope without a qualifier. The handler list is built in that
 * constructor, so each instance has its own list.
 */
package com.pelranex.controller.impl;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.controller.deeplinking.providers.DeepLinkHandlerProvider;

public final class DeepLinkingControllerImpl_ItchProvider
        extends ItchNewInstanceProvider<DeepLinkingControllerImpl>
{
    @Override
    public DeepLinkingControllerImpl get()
    {
        // Dependencies
        final DeepLinkHandlerProvider dependencyFor_deepLinkHandlerProvider = scope.get(ItchType.of(DeepLinkHandlerProvider.class), ItchQualifierValues.empty());

        // Instantiation
        return new DeepLinkingControllerImpl(dependencyFor_deepLinkHandlerProvider);
    }
}
