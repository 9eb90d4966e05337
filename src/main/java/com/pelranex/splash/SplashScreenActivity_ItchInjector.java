/*
 * Fills SplashScreenActivity's controller and storage fields from the scope, each looked up by
 * type with no qualifier. It then runs BaseActivity's injector on the same object so that the
 * inherited fields are set as well.
 */
package com.pelranex.splash;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.BaseActivity;
import com.pelranex.account.LoginFlowController;
import com.pelranex.controller.AppInitializationController;
import com.pelranex.controller.ConnectivityController;

public final class SplashScreenActivity_ItchInjector extends ItchInjector<SplashScreenActivity> {

    public SplashScreenActivity_ItchInjector(final ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(final SplashScreenActivity target) {
        target.appInitializationController = scope.get(ItchType.of(AppInitializationController.class), ItchQualifierValues.empty());
        target.connectivityController = scope.get(ItchType.of(ConnectivityController.class), ItchQualifierValues.empty());
        target.loginFlowController = scope.get(ItchType.of(LoginFlowController.class), ItchQualifierValues.empty());
        target.keyValueStorage = scope.get(ItchType.of(SCRATCHKeyValueStorage.class), ItchQualifierValues.empty());
        // Base-class fields are injected after this class's own fields.
        scope.getInjector(BaseActivity.class).inject(target);
    }
}
