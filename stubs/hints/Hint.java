// Stands in for the Crouton library's Crouton under a plain name: a line of text shown at the top of a view group.
package hints;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

public final class Hint {
    public final Activity activity;
    public final CharSequence text;
    public final HintStyle style;
    public final ViewGroup container;
    public HintConfig config;
    private TextView view;

    public Hint(Activity activity, CharSequence text, HintStyle style, ViewGroup container) {
        this.activity = activity;
        this.text = text;
        this.style = style;
        this.container = container;
    }

    void show() {
        if (view == null && container != null) {
            view = new TextView(activity);
            view.setText(text);
            container.addView(view, 0);
        }
    }

    public void hide() {
        if (view != null) {
            container.removeView(view);
            view = null;
        }
        HintManager.getInstance().queue.remove(this);
    }
}
