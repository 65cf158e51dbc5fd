// Stand-in for AndEngine's Engine: holds the scene, textures, fonts and update handlers, and runs
// its updates on the main looper while started. It draws nothing.
package org.anddev.andengine.c;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.c.b.IUpdateHandler;
import org.anddev.andengine.input.TouchEvent;
import org.anddev.andengine.opengl.c.TextureManager;

public class a_2 {
    private static final long TICK_MILLIS = 33;

    private final org.anddev.andengine.c.c.a_2 options;
    private final TextureManager textureManager = new TextureManager();
    private final org.anddev.andengine.opengl.b.c_2 fontManager = new org.anddev.andengine.opengl.b.c_2();
    private final List<IUpdateHandler> updateHandlers = new ArrayList<>();
    private final List<Runnable> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private org.anddev.andengine.d.c.b_2 scene;
    private org.anddev.andengine.e.a.a.a.b_2 touchController;
    private boolean running;
    private long lastTick;

    /**
     * Updates run on the main looper about every 33 ms, while AndEngine's Engine runs them on its
     * own update thread.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (running) {
                long now = SystemClock.uptimeMillis();
                onUpdate((now - lastTick) / 1000f);
                lastTick = now;
                handler.postDelayed(this, TICK_MILLIS);
            }
        }
    };

    public a_2(org.anddev.andengine.c.c.a_2 options) {
        this.options = options;
    }

    public org.anddev.andengine.c.c.a_2 getEngineOptions() {
        return options;
    }

    public org.anddev.andengine.c.a.b_2 getCamera() {
        return options.camera;
    }

    public void a(org.anddev.andengine.d.c.b_2 scene) {
        this.scene = scene;
    }

    public org.anddev.andengine.d.c.b_2 c() {
        return scene;
    }

    public TextureManager i() {
        return textureManager;
    }

    public org.anddev.andengine.opengl.b.c_2 j() {
        return fontManager;
    }

    public void a(IUpdateHandler updateHandler) {
        synchronized (updateHandlers) {
            updateHandlers.add(updateHandler);
        }
    }

    public void unregisterUpdateHandler(IUpdateHandler updateHandler) {
        synchronized (updateHandlers) {
            updateHandlers.remove(updateHandler);
        }
    }

    /** Runs the runnable on the engine's next update. */
    public void a(Runnable runnable) {
        synchronized (pending) {
            pending.add(runnable);
        }
    }

    public void a(org.anddev.andengine.e.a.a.a.b_2 touchController) {
        this.touchController = touchController;
    }

    public org.anddev.andengine.e.a.a.a.b_2 getTouchController() {
        return touchController;
    }

    public void start() {
        if (!running) {
            running = true;
            lastTick = SystemClock.uptimeMillis();
            handler.postDelayed(tick, TICK_MILLIS);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public boolean isRunning() {
        return running;
    }

    public void onUpdate(float seconds) {
        List<Runnable> runnables;
        synchronized (pending) {
            runnables = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable runnable : runnables) {
            runnable.run();
        }
        List<IUpdateHandler> handlers;
        synchronized (updateHandlers) {
            handlers = new ArrayList<>(updateHandlers);
        }
        for (IUpdateHandler updateHandler : handlers) {
            updateHandler.onUpdate(seconds);
        }
        if (scene != null) {
            scene.onUpdate(seconds);
        }
    }

    /** Hands a touch on the render surface to the scene, in camera coordinates. */
    public boolean onTouchEvent(int action, float surfaceX, float surfaceY, int surfaceWidth, int surfaceHeight) {
        if (scene == null) {
            return false;
        }
        org.anddev.andengine.c.a.b_2 camera = options.camera;
        float x = surfaceWidth > 0 ? camera.getMinX() + surfaceX * camera.getWidth() / surfaceWidth : surfaceX;
        float y = surfaceHeight > 0 ? camera.getMinY() + surfaceY * camera.getHeight() / surfaceHeight : surfaceY;
        TouchEvent event = new TouchEvent(action, x, y);
        if (options.a().isRunOnUpdateThread()) {
            // The touch is queued for the next update and true is returned at once, so the scene's
            // own answer is dropped.
            a(() -> scene.onSceneTouchEvent(event));
            return true;
        }
        return scene.onSceneTouchEvent(event);
    }
}
