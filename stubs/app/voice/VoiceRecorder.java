// Stands in for Material's dropdown end-icon delegate: tracks whether its text field's popup shows.
package app.voice;

import android.widget.AutoCompleteTextView;

public class VoiceRecorder {
    public AutoCompleteTextView autoCompleteView;
    public boolean popupShowing;

    public void updatePopupState(boolean showing) {
    }
}
