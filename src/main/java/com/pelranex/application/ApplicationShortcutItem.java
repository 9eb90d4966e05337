/*
 * Holds one launcher shortcut as three values set once in the constructor and only read back
 * through getters; the class annotation expects all three to be non-null.
 */
package com.pelranex.application;

import com.mirego.scratch.viewmodel.ImageResource;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.routes.AppRoute;

/**
 * One launcher shortcut: the route it opens, its label and its icon.
 */
@FieldsAndParametersAreNonnullByDefault
public class ApplicationShortcutItem {
    private final AppRoute route;
    /**
     * A ready display string; ApplicationShortcutItemsProviderImpl fills it from a
     * LocalizedString.
     */
    private final String title;
    private final ImageResource image;

    public ApplicationShortcutItem(final AppRoute route, final String title, final ImageResource image) {
        this.route = route;
        this.title = title;
        this.image = image;
    }

    public AppRoute getRoute() {
        return route;
    }

    public String getTitle() {
        return title;
    }

    public ImageResource getImage() {
        return image;
    }
}
