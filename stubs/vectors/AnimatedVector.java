// Stand-in for AndroidX's AnimatedVectorDrawableCompat (shrunk name): the callbacks told of its animation.
package vectors;

public abstract class AnimatedVector extends android.graphics.drawable.Drawable {
    public final java.util.ArrayList<Object> callbacks = new java.util.ArrayList<>();
}
