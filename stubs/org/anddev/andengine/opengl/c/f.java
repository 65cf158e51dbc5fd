// Stand-in for AndEngine's TextureOptions (f: bilinear premultiplied alpha, i: nearest).
package org.anddev.andengine.opengl.c;

public class f {
    public static final f f = new f(true);
    public static final f i = new f(false);

    public final boolean bilinear;

    private f(boolean bilinear) {
        this.bilinear = bilinear;
    }
}
