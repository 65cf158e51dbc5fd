package phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.ui2.AdBannerFragment;

import pl.pellefen.R;
import pl.pellefen.phoneconfirmation.ui.PhoneConfirmationActivity;

import profile.Profile;

/**
 * Takes the code from the SMS sent to the number in the activity's intent; a confirmed number
 * closes the screen, and the code can be sent again.
 */
public class ChatScreen extends AdBannerFragment {
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.phone_confirmation_sms_code_input_fragment, container, false);
        PhoneConfirmationActivity activity = (PhoneConfirmationActivity) requireActivity();
        String number = activity.getIntent().getStringExtra("phoneNumber");
        ((TextView) view.findViewById(R.id.phoneConfirmNumText)).setText(number);
        EditText codeEdit = view.findViewById(R.id.ConfirmSMSCode);
        view.findViewById(R.id.resend_token).setOnClickListener(v -> requestCode(activity, number));
        view.findViewById(R.id.phoneConfirmOKButton).setOnClickListener(v -> {
            activity.actionBarIndeterminateProgress.setVisibility(View.VISIBLE);
            Profile profile = getProfile();
            PhoneRequests.confirm(activity, profile.id, profile.number, number, codeEdit.getText().toString().trim(), () -> {
                Toast.makeText(activity, R.string.registration_find_you_by_phone, Toast.LENGTH_LONG).show();
                activity.finish();
            });
        });
        return view;
    }

    /** The code field's done action confirms the code as the OK button does. */
    public final void onEditorDone() {
        requireView().findViewById(R.id.phoneConfirmOKButton).performClick();
    }

    final void requestCode(PhoneConfirmationActivity activity, String number) {
        activity.actionBarIndeterminateProgress.setVisibility(View.VISIBLE);
        Profile profile = getProfile();
        PhoneRequests.requestCode(activity, profile.id, profile.number, number, () -> { });
    }
}
