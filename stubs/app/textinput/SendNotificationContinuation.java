// Stands in for Compose's InputMethodManagerImpl: the view and the framework's InputMethodManager.
package app.textinput;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SendNotificationContinuation {
    public final View view;

    public SendNotificationContinuation(View view) {
        this.view = view;
    }

    public InputMethodManager manager() {
        return (InputMethodManager) view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
    }
}
