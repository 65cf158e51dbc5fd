// Stands in for Compose's AndroidComposeView hover handling: a scheduled hover exit and the event it replays.
package app.view;

import android.view.MotionEvent;

public class HoverHandler {
    public boolean hoverExitScheduled;
    public MotionEvent previousMotionEvent;

    public void handleMotionEvent(MotionEvent event) {
    }
}
