package com.pelranex;

import android.app.Application;

import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.property.ItchPropertyResolver;
import com.mirego.itch.core.property.ItchPropertyResolverCollection;
import com.mirego.itch.core.property.ItchSimplePropertyResolver;
import com.pelranex.bootstrap.AndroidBootstrapper;
import com.pelranex.bootstrap.AndroidKoinModuleKt;
import com.pelranex.bootstrap.AndroidSharedBootstrap;
import com.pelranex.bootstrap.BannerBootstrap;
import com.pelranex.bootstrap.Bootstrap;
import com.pelranex.bootstrap.Bootstrapper;
import com.pelranex.bootstrap.DynamicItchPropertyResolver;
import com.pelranex.bootstrap.PlatformConfig;
import com.pelranex.bootstrap.ServiceLocatorHolder;
import com.pelranex.bootstrap.SharedServiceLocator;
import com.pelranex.bootstrap.iga.BannerBootstrapIGA;
import com.pelranex.environment.Environment;
import com.pelranex.service.store.StoreService;

import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.ksp.generated.DefaultModuleKt;

import java.util.Arrays;

import kotlin.Unit;

public class PelranexApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        final Bootstrapper bootstrapper = new AndroidBootstrapper(this, new AndroidSharedBootstrap());
        Bootstrap.init(bootstrapper);
        bootstrapBanner(bootstrapper, new BannerBootstrapIGA());

        // The scope's constructor registers nothing: its injectors and the CoreScope delegate are
        // registered here, once.
        AndroidScope.get().initialize();

        // The shared module's definitions, once per process.
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            DefaultContextExtKt.startKoin(koin -> {
                DefaultModuleKt.defaultModule(koin);
                return Unit.INSTANCE;
            });
        }
        // What this application gives them, once the scopes above are ready.
        DefaultContextExtKt.loadKoinModules(AndroidKoinModuleKt.androidKoinModule(this));
        // The bridges reach the shared module through its service locator.
        ServiceLocatorHolder.INSTANCE.setServiceLocator(new SharedServiceLocator(GlobalContext.INSTANCE.get()));

        // Nothing else asks for the store service, and it hands itself to the authentication
        // service when it is built.
        CoreScope.get().get(StoreService.class);
    }

    /**
     * Runs the banner's hooks once Bootstrap.init has registered the environment, the dynamic
     * resolver and the combined property resolver. The banner's fixed properties are looked up
     * after the combined resolver, so the dynamic values (base URL, tokens) take precedence.
     */
    private static void bootstrapBanner(final Bootstrapper bootstrapper, final BannerBootstrap bannerBootstrap) {
        final ItchScope scope = CoreScope.get();
        final PlatformConfig platformConfig = bootstrapper.platformConfig();
        final Environment environment = scope.get(Environment.class);

        final ItchSimplePropertyResolver.Builder builder = ItchSimplePropertyResolver.builder();
        bannerBootstrap.addProperties(platformConfig, builder, environment);
        scope.addSingleton(ItchPropertyResolver.class, new ItchPropertyResolverCollection(Arrays.asList(scope.get(ItchPropertyResolver.class), builder.build())));

        bannerBootstrap.addDynamicProperties(platformConfig, scope.get(DynamicItchPropertyResolver.class), environment);
        bannerBootstrap.addSingletons(bootstrapper.serviceProvider(), scope);
    }
}
