// Stand-in for the Spotlight library's shapes: written from the app's callers; not the original.
package com.takusemba.spotlight.shape;

/**
 * Shape of the highlighted area; only named by the app (no member is called).
 */
public interface Shape {
}
