// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory.
package org.anddev.andengine.opengl.c.a.a;

public final class b_2 {
    private b_2() {
    }

    /**
     * Only builds the region and adds no source to the atlas, unlike AndEngine's factory.
     */
    public static org.anddev.andengine.opengl.c.d.b_2 a(a_2 atlas, org.anddev.andengine.opengl.c.a.a.a.b_2 source, int x, int y) {
        return new org.anddev.andengine.opengl.c.d.b_2(atlas, x, y, source.a(), source.b());
    }

    public static org.anddev.andengine.opengl.c.d.d_2 a(a_2 atlas, org.anddev.andengine.opengl.c.a.a.a.b_2 source, int x, int y, int columns, int rows) {
        return new org.anddev.andengine.opengl.c.d.d_2(atlas, x, y, source.a(), source.b(), columns, rows);
    }
}
