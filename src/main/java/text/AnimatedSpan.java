package text;

import android.graphics.drawable.AnimationDrawable;
import android.text.style.ImageSpan;

/** An image span whose drawable animates; the text view that shows it runs the animation. */
public class AnimatedSpan extends ImageSpan {
    public final AnimationDrawable drawable;

    public AnimatedSpan(AnimationDrawable drawable) {
        super(drawable);
        this.drawable = drawable;
    }
}
