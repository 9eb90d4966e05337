// Stand-in for the Spotlight library's shapes: written from the app's callers; not the original.
package com.takusemba.spotlight.shape;

public class RoundedRectangle implements Shape {
    private final float height;
    private final float width;
    private final float radius;

    public RoundedRectangle(float height, float width, float radius) {
        this.height = height;
        this.width = width;
        this.radius = radius;
    }
}
