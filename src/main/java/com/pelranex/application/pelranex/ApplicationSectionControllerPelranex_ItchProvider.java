/*
 * Lets the Itch scope build an ApplicationSectionControllerPelranex; each get call returns a new
 * instance and takes nothing from the scope.
 */
package com.pelranex.application.pelranex;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;

public final class ApplicationSectionControllerPelranex_ItchProvider extends ItchNewInstanceProvider<ApplicationSectionControllerPelranex> {
    @Override
    public ApplicationSectionControllerPelranex get() {
        return new ApplicationSectionControllerPelranex();
    }
}
