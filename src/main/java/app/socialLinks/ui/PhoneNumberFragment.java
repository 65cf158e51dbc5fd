package app.socialLinks.ui;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

/** The phone number field: submit is enabled once the number has the expected length. */
public class PhoneNumberFragment extends Fragment {
    public View submitButton;
    public EditText phoneEditText;
    public int expectedLength;
}
