// Stand-in for Material's TextInputLayout clear-text end icon.
package app.textfield;

import android.widget.EditText;

public class ClearTextIcon {
    public EditText editText;

    public void updateIcon() {
    }
}
