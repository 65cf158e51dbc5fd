// Stand-in for AndEngine's Sprite: a shape showing a texture region, drawn by no one.
package org.anddev.andengine.d.e;

import org.anddev.andengine.d.Shape;
import org.anddev.andengine.opengl.c.d.b_2;

public class d_2 extends Shape {
    public final b_2 region;

    public d_2(float x, float y, b_2 region) {
        super(x, y, region.b(), region.c());
        this.region = region;
    }

    protected d_2(float x, float y, float width, float height, b_2 region) {
        super(x, y, width, height);
        this.region = region;
    }
}
