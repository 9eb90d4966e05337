package com.pelranex.application;

import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;

/**
 * Maps the banner's sections to their tab positions in the bottom bar.
 */
@FieldsAndParametersAreNonnullByDefault
public interface ApplicationSectionController {

    /**
     * The section's tab index, or -1 when the banner does not offer it.
     */
    int getSectionTabIndex(ApplicationSection section);
}
