/*
 * Derives a section's tab index from its position in the list that subclasses supply, so that
 * list's order is the tab order.
 */
package com.pelranex.application;

import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Tab indexes follow the order of the banner's supported sections.
 */
@FieldsAndParametersAreNonnullByDefault
public abstract class AbstractApplicationSectionController implements ApplicationSectionController {

    @Nonnull
    protected abstract List<ApplicationSection> getApplicationSupportedSections();

    /**
     * indexOf gives -1 for a missing section and, when a section appears twice, its first
     * position.
     */
    @Override
    public int getSectionTabIndex(final ApplicationSection section) {
        return getApplicationSupportedSections().indexOf(section);
    }
}
