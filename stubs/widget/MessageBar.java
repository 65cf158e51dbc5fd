// Stands in for Material's Snackbar; the message shows as a toast, the action is kept for a tap that never comes.
package widget;

import android.view.View;
import android.widget.Toast;

public final class MessageBar {
    public final View view;
    public final int textId;
    public View.OnClickListener action;

    private MessageBar(int textId, View view) {
        this.textId = textId;
        this.view = view;
    }

    public static MessageBar make(int textId, View view) {
        return new MessageBar(textId, view);
    }

    public MessageBar setAction(View.OnClickListener action) {
        this.action = action;
        return this;
    }

    public void show() {
        Toast.makeText(view.getContext(), textId, Toast.LENGTH_LONG).show();
    }
}
