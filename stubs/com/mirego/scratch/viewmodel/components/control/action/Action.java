// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.components.control.action;

/** Something the user can trigger. */
public interface Action {
    void perform();
}
