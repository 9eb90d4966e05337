/*
 * Lets the Itch scope build an ApplicationSectionControllerOverture; each get call returns a new
 * instance and takes nothing from the scope.
 */
package com.pelranex.application.overture;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;

public final class ApplicationSectionControllerOverture_ItchProvider extends ItchNewInstanceProvider<ApplicationSectionControllerOverture> {
    @Override
    public ApplicationSectionControllerOverture get() {
        return new ApplicationSectionControllerOverture();
    }
}
