/*
 * Itch provider that creates a new PushNotificationControllerImpl on each get(), wiring it to the
 * DeepLinkingController found in the scope without a qualifier. Pushes carrying a deep link
 * thereby reach that controller's handleURI.
 */
package com.pelranex.controller.impl;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.controller.deeplinking.DeepLinkingController;

public final class PushNotificationControllerImpl_ItchProvider
        extends ItchNewInstanceProvider<PushNotificationControllerImpl>
{
    @Override
    public PushNotificationControllerImpl get()
    {
        // Dependencies
        final DeepLinkingController dependencyFor_deepLinkingController = scope.get(ItchType.of(DeepLinkingController.class), ItchQualifierValues.empty());

        // Instantiation
        return new PushNotificationControllerImpl(dependencyFor_deepLinkingController);
    }
}
