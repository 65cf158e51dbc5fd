package phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.ui2.AdBannerFragment;

import de.greenrobot.event.EventBus;
import phoneevents.TextStatus;

import pl.pellefen.R;
import pl.pellefen.phoneconfirmation.ui.PhoneConfirmationActivity;

import profile.Profile;

/** Takes the phone number to confirm and asks the account centre to text a code to it. */
public final class EditNumberFragment extends AdBannerFragment {
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.phone_confirmation_edit_number_fragment, container, false);
        EditText numberEdit = view.findViewById(R.id.phoneConfirmNumberEdit);
        view.findViewById(R.id.phoneConfirmNumberOK).setOnClickListener(v -> {
            String number = numberEdit.getText().toString().replaceAll("\\s+", "");
            if (number.isEmpty()) {
                EventBus.getDefault().post(new TextStatus(2, getString(R.string.registration_phone_empty)));
                return;
            }
            PhoneConfirmationActivity activity = (PhoneConfirmationActivity) requireActivity();
            activity.actionBarIndeterminateProgress.setVisibility(View.VISIBLE);
            Profile profile = getProfile();
            PhoneRequests.requestCode(activity, profile.id, profile.number, number, () -> {
                activity.getIntent().putExtra("phoneNumber", number);
                activity.replaceFragment("PhoneConfirmationSmsCodeInput");
            });
        });
        return view;
    }
}
