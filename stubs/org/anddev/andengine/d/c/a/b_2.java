// Stand-in for AndEngine's ColorBackground.
package org.anddev.andengine.d.c.a;

public class b_2 {
    public final float red;
    public final float green;
    public final float blue;

    public b_2(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
