package pl.pellefen.commons.text.style;

import android.graphics.drawable.AnimationDrawable;
import android.text.style.ImageSpan;

/** An image span drawn by an AnimationDrawable, which AnimatedTextView runs. */
public class AnimatedSpan extends ImageSpan {
    public AnimatedSpan(AnimationDrawable drawable) {
        super(drawable);
    }

    public AnimationDrawable getAnimationDrawable() {
        return (AnimationDrawable) getDrawable();
    }
}
