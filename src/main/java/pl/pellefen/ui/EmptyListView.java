/*
 * A ViewAnimator that shows one child view at a time by index and holds a message TextView that it
 * looks up once inflation finishes. setMode picks the child to show, and the setMessageText
 * overloads fill in the message.
 */
package pl.pellefen.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewAnimator;

import pl.pellefen.R;

public class EmptyListView extends ViewAnimator {
    public TextView messageView;

    public EmptyListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (isInEditMode()) {
            return;
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        messageView = (TextView) findViewById(R.id.message);
    }

    public void setMode(final int mode) {
        setDisplayedChild(mode);
    }

    /**
     * messageView is assigned only in onFinishInflate, so either setMessageText overload must be
     * called after inflation has finished.
     */
    public void setMessageText(final int textId) {
        messageView.setText(getResources().getText(textId));
    }

    public void setMessageText(final CharSequence text) {
        messageView.setText(text);
    }
}
