// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.components.control.textfield;

/** What the keyboard's return key shows. */
public enum ReturnKeyType {
    DONE
}
