// Stand-in for AndEngine's RatioResolutionPolicy.
package org.anddev.andengine.c.c.a;

public class c_2 {
    public final float width;
    public final float height;

    /**
     * Only holds the ratio and sizes no view, unlike AndEngine's policy.
     */
    public c_2(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
