package com.pelranex;

import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.scratch.core.date.SCRATCHDateProvider;
import com.pelranex.account.LoginFlowController;
import com.pelranex.bootstrap.CoreEnvironmentKt;
import com.pelranex.config.ConfigurationService;
import com.pelranex.config.ConfigurationServiceImpl_ItchProvider;
import com.pelranex.context.iga.AuthenticationServiceIGA;
import com.pelranex.context.iga.AuthenticationServiceIGAImpl_ItchProvider;
import com.pelranex.controller.AppInitializationController;
import com.pelranex.controller.ConnectivityController;
import com.pelranex.controller.impl.AppInitializationControllerImpl_ItchProvider;
import com.pelranex.controller.impl.ConnectivityControllerImpl_ItchProvider;
import com.pelranex.environment.Environment;
import com.pelranex.environment.EnvironmentProvider;
import com.pelranex.environment.iga.EnvironmentIGAImpl;
import com.pelranex.movetoscratch.privacy.SCRATCHPrivacySettings;
import com.pelranex.movetoscratch.privacy.SCRATCHPrivacySettingsImpl_ItchProvider;
import com.pelranex.preferences.AdminControlPanel;
import com.pelranex.preferences.AdminControlPanelImpl_ItchProvider;
import com.pelranex.service.DateFormatter;
import com.pelranex.service.InitializationService;
import com.pelranex.service.NotificationServiceCarmaProvider;
import com.pelranex.service.impl.iga.InitializationServiceIGA_ItchProvider;
import com.pelranex.service.impl.iga.NotificationServiceCarmaProviderIGA_ItchProvider;
import com.pelranex.service.leanplum.LeanPlumService;
import com.pelranex.service.leanplum.LeanPlumServiceImpl_ItchProvider;
import com.pelranex.services.DateFormatterImpl_ItchProvider;

import java.util.Collections;
import java.util.Date;

/**
 * Root scope of the app's services. AndroidScope delegates to it; Bootstrap.init adds the
 * platform singletons. The services registered here are built on first use, once each: they hold
 * state (sessions, configuration, subjects) that every user must share.
 */
public final class CoreScope extends ItchScope {

    /**
     * The one setting that gives the address of the servers.
     */
    private static final String SERVER_URL_PROPERTY = "pelranex.server.url";

    private static volatile CoreScope instance;

    private CoreScope() {
    }

    /**
     * Creates and initializes the scope on first call.
     */
    public static CoreScope get() {
        CoreScope coreScope = instance;
        if (coreScope == null) {
            synchronized (CoreScope.class) {
                coreScope = instance;
                if (coreScope == null) {
                    coreScope = new CoreScope();
                    coreScope.initialize();
                    instance = coreScope;
                }
            }
        }
        return coreScope;
    }

    @Override
    public void initialize() {
        addSingleton(EnvironmentProvider.class, new EnvironmentProvider(Collections.<String, Environment>singletonMap(
                CoreEnvironmentKt.getCoreEnvironment(), new EnvironmentIGAImpl(System.getProperty(SERVER_URL_PROPERTY)))));
        addSingleton(SCRATCHDateProvider.class, Date::new);
        addSingleton(LoginFlowController.class, new LoginFlowController());

        registerProvider(LeanPlumService.class, shared(new LeanPlumServiceImpl_ItchProvider()));
        registerProvider(AppInitializationController.class, shared(new AppInitializationControllerImpl_ItchProvider()));
        registerProvider(InitializationService.class, shared(new InitializationServiceIGA_ItchProvider()));
        registerProvider(AuthenticationServiceIGA.class, shared(new AuthenticationServiceIGAImpl_ItchProvider()));
        registerProvider(ConnectivityController.class, shared(new ConnectivityControllerImpl_ItchProvider()));
        registerProvider(ConfigurationService.class, shared(new ConfigurationServiceImpl_ItchProvider()));
        registerProvider(SCRATCHPrivacySettings.class, shared(new SCRATCHPrivacySettingsImpl_ItchProvider()));
        registerProvider(AdminControlPanel.class, shared(new AdminControlPanelImpl_ItchProvider()));
        registerProvider(DateFormatter.class, shared(new DateFormatterImpl_ItchProvider()));
        registerProvider(NotificationServiceCarmaProvider.class, shared(new NotificationServiceCarmaProviderIGA_ItchProvider()));
    }

    private static <T> ItchNewInstanceProvider<T> shared(final ItchNewInstanceProvider<T> provider) {
        return new SharedInstanceProvider<>(provider);
    }

    /**
     * Asks the wrapped provider once and then always returns that instance.
     */
    private static final class SharedInstanceProvider<T> extends ItchNewInstanceProvider<T> {
        private final ItchNewInstanceProvider<T> provider;
        private T instance;

        SharedInstanceProvider(final ItchNewInstanceProvider<T> provider) {
            this.provider = provider;
        }

        @Override
        public void setScope(final ItchScope scope) {
            super.setScope(scope);
            provider.setScope(scope);
        }

        @Override
        public synchronized T get() {
            if (instance == null) {
                instance = provider.get();
            }
            return instance;
        }
    }
}
