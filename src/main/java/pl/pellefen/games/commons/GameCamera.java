/*
 * Adds to the engine camera a bounds size, fixed when the camera is built, and a zoom factor that
 * can change. This class only stores them and applies no limit itself.
 */
package pl.pellefen.games.commons;

/** The engine camera of a game board that can be zoomed within bounds. */
public class GameCamera extends org.anddev.andengine.c.a.b_2 {
    public final float boundsWidth;
    public final float boundsHeight;
    private float zoomFactor;

    public GameCamera(float x, float y, float width, float height, float boundsWidth, float boundsHeight,
            float zoomFactor) {
        super(x, y, width, height);
        this.boundsWidth = boundsWidth;
        this.boundsHeight = boundsHeight;
        this.zoomFactor = zoomFactor;
    }

    public float getZoomFactor() {
        return zoomFactor;
    }

    /**
     * Any value is taken, with no check against the bounds.
     */
    public void setZoomFactor(float zoomFactor) {
        this.zoomFactor = zoomFactor;
    }
}
