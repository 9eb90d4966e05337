/*
 * Contract that each banner's startup setup fills in: static properties added to a resolver
 * builder, dynamic properties registered on a resolver, and singletons put into a scope from a
 * service provider.
 */
package com.pelranex.bootstrap;

import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.property.ItchSimplePropertyResolver;
import com.pelranex.environment.Environment;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface BannerBootstrap {

    void addProperties(PlatformConfig platformConfig, ItchSimplePropertyResolver.Builder builder, Environment environment);

    void addDynamicProperties(PlatformConfig platformConfig, DynamicItchPropertyResolver dynamicItchPropertyResolver, Environment environment);

    void addSingletons(ServiceProvider serviceProvider, ItchScope singletons);
}
