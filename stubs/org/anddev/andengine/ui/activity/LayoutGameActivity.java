// Stand-in for AndEngine's LayoutGameActivity: asks for the engine, sets the layout with its render
// surface, then loads resources and the scene on the first resume and runs the engine while resumed.
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

public abstract class LayoutGameActivity extends Activity {
    protected org.anddev.andengine.c.a_2 a;
    protected GLSurfaceView b_3;
    private boolean loaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a = a();
        if (a != null) {
            m();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (a != null) {
            if (!loaded) {
                loaded = true;
                b();
                org.anddev.andengine.d.c.b_2 scene = c();
                if (scene != null) {
                    a.a(scene);
                }
                d();
            }
            a.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (a != null) {
            a.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (a != null) {
            a.stop();
            k();
        }
    }

    /** onLoadEngine: the engine, or null for a screen without one. */
    public org.anddev.andengine.c.a_2 a() {
        return null;
    }

    /** onLoadResources. */
    public void b() {
    }

    /** onLoadScene. */
    public org.anddev.andengine.d.c.b_2 c() {
        return null;
    }

    /** onLoadComplete. */
    public void d() {
    }

    /** onUnloadResources. */
    public void k() {
    }

    public org.anddev.andengine.c.a_2 f() {
        return a;
    }

    public org.anddev.andengine.opengl.c.TextureManager g() {
        return a.i();
    }

    public org.anddev.andengine.opengl.b.c_2 h() {
        return a.j();
    }

    /** The layout holding the render surface. */
    protected int p() {
        return 0;
    }

    /** The id of the render surface in that layout. */
    protected int q() {
        return 0;
    }

    /** onSetContentView: sets the layout and hands the render surface's touches to the engine. */
    protected void m() {
        setContentView(p());
        b_3 = (GLSurfaceView) findViewById(q());
        b_3.setOnTouchListener((view, event) -> a.onTouchEvent(event.getActionMasked(), event.getX(), event.getY(),
                view.getWidth(), view.getHeight()));
    }
}
