/*
 * Shows the wait-for-SMS step of registration, with a button that switches to manual confirmation
 * through RegistrationManager. The button field is valid between onCreateView and h. Between f and
 * g the fragment is registered on EventBus and reacts to ChannelErrorEvent, opening the host
 * activity's error dialog when the channel is already in use.
 */
package pl.pellefen.registration.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import de.greenrobot.event.EventBus;

import pl.pellefen.R;
import pl.pellefen.commons.ui.BaseFragment;
import pl.pellefen.event.registration.ChannelErrorEvent;
import pl.pellefen.registration.RegistrationManager;

public class RegistrationWaitForSmsFragment extends BaseFragment {

    @Bind(R.id.writeCodeManually)
    Button mStartManualConfirmationButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.wait_for_sms_fragment, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void f() {
        super.f();
        EventBus.getDefault().register(this);
    }

    @Override
    public void g() {
        super.g();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void h() {
        super.h();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.writeCodeManually)
    void confirmChannelManually() {
        final RegistrationManager registrationManager = RegistrationManager.getInstance(getActivity());
        registrationManager.startManualConfirmation();
        // Disabled after a single request; nothing in this class enables it again.
        mStartManualConfirmationButton.setEnabled(false);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(ChannelErrorEvent event) {
        switch (event.getError()) {
            // Only CHANNEL_ALREADY_IN_USE is acted on, and every other error is ignored here; the
            // cast requires the host to be a RegistrationActivity.
            case CHANNEL_ALREADY_IN_USE:
                String title = getString(R.string.registration_dialog_channel_in_use);
                RegistrationActivity activity = (RegistrationActivity) getActivity();
                activity.showErrorDialog(title);
                break;
            default:
                break;
        }
    }
}
