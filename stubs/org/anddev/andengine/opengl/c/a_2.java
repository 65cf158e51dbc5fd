// Stand-in for AndEngine's Texture: a size on the (absent) GPU.
package org.anddev.andengine.opengl.c;

public abstract class a_2 {
    private final int width;
    private final int height;

    protected a_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
