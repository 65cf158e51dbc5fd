// Stand-in for AndEngine's EngineOptions.
package org.anddev.andengine.c.c;

import org.anddev.andengine.c.c.a.c_2;

public class a_2 {
    public final boolean fullscreen;
    public final b_2 orientation;
    public final c_2 resolutionPolicy;
    public final org.anddev.andengine.c.a.b_2 camera;
    private final TouchOptions touchOptions = new TouchOptions();
    private final RenderOptions renderOptions = new RenderOptions();

    public a_2(boolean fullscreen, b_2 orientation, c_2 resolutionPolicy, org.anddev.andengine.c.a.b_2 camera) {
        this.fullscreen = fullscreen;
        this.orientation = orientation;
        this.resolutionPolicy = resolutionPolicy;
        this.camera = camera;
    }

    public TouchOptions a() {
        return touchOptions;
    }

    public RenderOptions b() {
        return renderOptions;
    }
}
