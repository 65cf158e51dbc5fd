// Stand-in for AndEngine's BitmapTextureAtlas.
package org.anddev.andengine.opengl.c.a.a;

import org.anddev.andengine.opengl.c.f;

public class a_2 extends org.anddev.andengine.opengl.c.a_2 {
    public final f options;

    /**
     * Takes any size; AndEngine's atlas throws unless both sides are powers of two.
     */
    public a_2(int width, int height, f options) {
        super(width, height);
        this.options = options;
    }
}
