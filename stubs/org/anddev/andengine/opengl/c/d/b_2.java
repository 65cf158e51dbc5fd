// Stand-in for AndEngine's TextureRegion: a rectangle of a texture.
package org.anddev.andengine.opengl.c.d;

import org.anddev.andengine.opengl.c.a_2;

public class b_2 {
    public final a_2 texture;
    public final int x;
    public final int y;
    private final int width;
    private final int height;

    public b_2(a_2 texture, int x, int y, int width, int height) {
        this.texture = texture;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int b() {
        return width;
    }

    public int c() {
        return height;
    }
}
