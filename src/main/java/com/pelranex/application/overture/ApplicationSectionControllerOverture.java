/*
 * Gives the abstract section controller a fixed list of five supported sections: home, shopping
 * lists, cart, grocery and flyer.
 */
package com.pelranex.application.overture;

import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.application.AbstractApplicationSectionController;
import com.pelranex.application.ApplicationSection;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;

@FieldsAndParametersAreNonnullByDefault
public class ApplicationSectionControllerOverture extends AbstractApplicationSectionController {
    @Override
    protected @Nonnull List<ApplicationSection> getApplicationSupportedSections() {
        // Order is kept as listed, and Arrays.asList returns a fixed-size list, so callers can't
        // add or remove sections from it.
        return Arrays.asList(ApplicationSection.HOME, ApplicationSection.SHOPPING_LISTS, ApplicationSection.SHOPPING_CART, ApplicationSection.GROCERY, ApplicationSection.FLYER);
    }

}
