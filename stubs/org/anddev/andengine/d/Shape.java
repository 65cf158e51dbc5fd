// Stand-in for AndEngine's rectangular shape: an entity with a size that can take touches.
package org.anddev.andengine.d;

import org.anddev.andengine.d.c.ITouchArea;
import org.anddev.andengine.input.TouchEvent;

public class Shape extends c_2 implements ITouchArea {
    protected float width;
    protected float height;

    public Shape(float x, float y, float width, float height) {
        super(x, y);
        this.width = width;
        this.height = height;
    }

    public void e(float width) {
        this.width = width;
    }

    public void f(float height) {
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    @Override
    public boolean contains(float sceneX, float sceneY) {
        float left = getSceneX();
        float top = getSceneY();
        return sceneX >= left && sceneX <= left + width && sceneY >= top && sceneY <= top + height;
    }

    @Override
    public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
        return false;
    }
}
