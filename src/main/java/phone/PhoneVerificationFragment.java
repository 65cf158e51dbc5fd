package phone;

import android.os.Bundle;
import android.view.View;

import pl.pellefen.phoneconfirmation.ui.PhoneConfirmationActivity;

/** The code screen for a number the screen was opened with: the code is asked for on opening. */
public final class PhoneVerificationFragment extends ChatScreen {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            PhoneConfirmationActivity activity = (PhoneConfirmationActivity) requireActivity();
            requestCode(activity, activity.getIntent().getStringExtra("phoneNumber"));
        }
    }
}
