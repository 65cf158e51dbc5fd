/*
 * Runs a drawing loop on its own thread: each pass locks the holder's canvas, stretches the water
 * bitmap over all of it and lays the two frame bitmaps as strips at the top and bottom, then
 * sleeps 100 ms. The loop checks the running flag, so setRunning(true) must come before start().
 * release() or setRunning(false) ends the loop after the current pass, and an interrupt during the
 * pause ends it at once.
 */
package pl.pellefen.games.ships;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.view.SurfaceHolder;

/** Draws the sea and its frame on the surface until stopped. */
public class ShipsThread extends Thread {
    private final ShipsSurfaceView view;
    private final SurfaceHolder holder;
    /**
     * Volatile so a change made on another thread is seen at the loop's next check.
     */
    private volatile boolean running;

    public ShipsThread(ShipsSurfaceView view, SurfaceHolder holder, Context context, Handler handler) {
        this.view = view;
        this.holder = holder;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    /** Nothing is held between frames, so there is nothing to free. */
    public void release() {
        running = false;
    }

    @Override
    public void run() {
        ShipsGame game = (ShipsGame) view.getContext();
        while (running) {
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                try {
                    // Each strip is one twentieth of the canvas height: on a 480-pixel canvas the
                    // top strip covers 0 to 24 and the bottom strip covers 456 to 480.
                    Rect all = new Rect(0, 0, canvas.getWidth(), canvas.getHeight());
                    draw(canvas, game.waterBitmap, all);
                    draw(canvas, game.frameUp, new Rect(0, 0, all.right, all.bottom / 20));
                    draw(canvas, game.frameDown, new Rect(0, all.bottom - all.bottom / 20, all.right, all.bottom));
                } finally {
                    // In finally so the surface is unlocked and posted even if drawing throws.
                    holder.unlockCanvasAndPost(canvas);
                }
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static void draw(Canvas canvas, Bitmap bitmap, Rect rect) {
        // Missing or recycled bitmaps are skipped, since drawing a recycled bitmap throws.
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, null, rect, null);
        }
    }
}
