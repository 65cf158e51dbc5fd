// Stand-in for AndEngine's TiledTextureRegion: a region cut into columns x rows tiles.
package org.anddev.andengine.opengl.c.d;

import org.anddev.andengine.opengl.c.a_2;

public class d_2 extends b_2 {
    public final int columns;
    public final int rows;

    public d_2(a_2 texture, int x, int y, int width, int height, int columns, int rows) {
        super(texture, x, y, width, height);
        this.columns = columns;
        this.rows = rows;
    }

    public int getTileCount() {
        return columns * rows;
    }

    public int getTileWidth() {
        return b() / columns;
    }

    public int o() {
        return c() / rows;
    }
}
