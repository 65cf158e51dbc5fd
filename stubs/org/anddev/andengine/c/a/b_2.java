// Stand-in for AndEngine's Camera: the scene area shown on the render surface.
package org.anddev.andengine.c.a;

public class b_2 {
    private final float x;
    private final float y;
    private final float width;
    private final float height;

    public b_2(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public float getMinX() {
        return x;
    }

    public float getMinY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
