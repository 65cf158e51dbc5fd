// Stand-in for Material's TextInputLayout password-toggle end icon.
package app.textfield;

import android.widget.EditText;

public class PasswordToggleIcon {
    public EditText editText;

    public void updateToggle() {
    }
}
