/*
 * Gives the abstract section controller this family's four supported sections, which include my
 * offers but, unlike the overture controller, no cart or grocery section.
 */
package com.pelranex.application.pelranex;

import com.pelranex.application.AbstractApplicationSectionController;
import com.pelranex.application.ApplicationSection;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;

public class ApplicationSectionControllerPelranex extends AbstractApplicationSectionController {

    @Override
    protected @Nonnull List<ApplicationSection> getApplicationSupportedSections() {
        // Fixed-size list in the order shown; callers can't add or remove entries.
        return Arrays.asList(ApplicationSection.HOME, ApplicationSection.MY_OFFERS, ApplicationSection.SHOPPING_LISTS, ApplicationSection.FLYER);
    }

}
