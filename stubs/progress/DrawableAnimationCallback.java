// Stand-in for AndroidX's Animatable2Compat.AnimationCallback (shrunk name).
package progress;

public abstract class DrawableAnimationCallback {
    public void onAnimationStart(android.graphics.drawable.Drawable drawable) {
    }

    public void onAnimationEnd(android.graphics.drawable.Drawable drawable) {
    }
}
