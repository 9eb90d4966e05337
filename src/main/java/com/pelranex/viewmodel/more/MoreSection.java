package com.pelranex.viewmodel.more;

import com.pelranex.resources.PelranexImageResource;
import com.pelranex.viewmodel.more.actions.MoreItemAction;

/**
 * One entry of the More menu: its icon, its title and the action a tap performs.
 */
public class MoreSection {
    private final PelranexImageResource icon;
    private final String title;
    private final MoreItemAction action;

    public MoreSection(PelranexImageResource icon, String title, MoreItemAction action) {
        this.icon = icon;
        this.title = title;
        this.action = action;
    }
}
