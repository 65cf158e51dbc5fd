// Stands in for Material's dropdown end-icon delegate: tracks whether its text field's popup shows.
package app.voice;

import android.widget.AutoCompleteTextView;

public class VoiceRecorder {
    public AutoCompleteTextView autoCompleteView;
    public boolean popupShowing;
    public boolean pressed;
    public long lastPressTime;

    /** A release on the end icon shows the popup, or hides it when it shows. */
    public void onRelease() {
        if (autoCompleteView == null) {
            return;
        }
        if (!pressed) {
            if (autoCompleteView.isPopupShowing()) {
                autoCompleteView.dismissDropDown();
            } else {
                autoCompleteView.requestFocus();
                autoCompleteView.showDropDown();
            }
        }
        pressed = false;
    }

    public void updatePopupState(boolean showing) {
    }
}
