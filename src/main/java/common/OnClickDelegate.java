package common;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;

import pl.pellefen.commons.widget.ProgressButton;
import pl.pellefen.ui.ConnectionInfoView;

/**
 * Click on the connection info button: the button shows its progress icon while the view waits
 * for the next connection event (which rebinds it).
 */
public final class OnClickDelegate implements View.OnClickListener {
    public final int kind;
    public final ConnectionInfoView view;

    public OnClickDelegate(int kind, ConnectionInfoView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        ProgressButton button = view.progressButton;
        if (button == null || button.progressShown) return;
        button.progressShown = true;
        Drawable[] drawables = button.getCompoundDrawables();
        Drawable progress = button.progressDrawable;
        button.setCompoundDrawablesWithIntrinsicBounds(progress, drawables[1], drawables[2], drawables[3]);
        if (progress instanceof Animatable) ((Animatable) progress).start();
    }
}
