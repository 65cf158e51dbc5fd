// Stands in for Compose's legacy text input session: its view and IME host, the value, the open input
// connections (weakly held), the cursor anchor state and the focused rect.
package app.textinput;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AddTextMessageContinuation {
    public final View view;
    public final SendNotificationContinuation host;
    public final InputSessionState sessionState = new InputSessionState();
    public final List<Object> connections = new ArrayList<>();
    public l1.t_2 value = new l1.t_2("", 0L, null);
    public Rect focusedRect;

    public AddTextMessageContinuation(View view) {
        this.view = view;
        this.host = new SendNotificationContinuation(view);
    }
}
