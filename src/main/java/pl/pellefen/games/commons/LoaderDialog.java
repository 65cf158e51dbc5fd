/*
 * Builds a small dialog in code: a vertical, centred layout with the animation image above a text
 * line. The animation runs only between the dialog's start and stop callbacks, and setMessage can
 * change the text while the dialog is shown.
 */
package pl.pellefen.games.commons;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A window with the game's loading animation and a message, shown while the game waits. */
public class LoaderDialog extends Dialog {
    private final TextView messageView;
    /**
     * May be null; the image then shows nothing, and start and stop skip it.
     */
    private final AnimationDrawable animation;

    public LoaderDialog(Context context, String message, AnimationDrawable animation) {
        super(context);
        this.animation = animation;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        ImageView image = new ImageView(context);
        image.setImageDrawable(animation);
        layout.addView(image);
        messageView = new TextView(context);
        messageView.setText(message);
        layout.addView(messageView);
        // The layout is set once here, so setMessage only swaps the text of the view it holds.
        setContentView(layout);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Started here rather than in the constructor so it animates only while the dialog is
        // visible.
        if (animation != null) {
            animation.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (animation != null) {
            animation.stop();
        }
    }
}
