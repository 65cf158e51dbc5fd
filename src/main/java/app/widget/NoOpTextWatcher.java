/*
 * A base TextWatcher whose before- and on-change callbacks do nothing and are final, so subclasses
 * can implement only afterTextChanged.
 */
package app.widget;

import android.text.TextWatcher;

public abstract class NoOpTextWatcher implements TextWatcher {
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
