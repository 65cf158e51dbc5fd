/*
 * Shows the final registration step: the assigned number and the email or phone channel under
 * which the user can be found. d reads all of these from RegistrationManager once the views are
 * bound. The enter button asks the host RegistrationActivity to show progress and tells the
 * manager to finish registration.
 */
package pl.pellefen.registration.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import pl.pellefen.R;
import pl.pellefen.commons.ui.BaseFragment;
import pl.pellefen.registration.RegistrationManager;

public class RegistrationYourGGNumberFragment extends BaseFragment {

    @Bind(R.id.your_gg_number)TextView mYourGgNumber;
    @Bind(R.id.find_you) TextView mFindYou;
    @Bind(R.id.your_channel) TextView mYourChannel;

    @Bind(R.id.btn_enter_gg) Button mEnterGgButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.registration_your_gg_number_fragment, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
        showChannelInfo();
    }

    @Override
    public void h() {
        super.h();
        ButterKnife.unbind(this);
    }

    private void showChannelInfo() {
        FragmentActivity activity = getActivity();
        RegistrationManager registrationManager = RegistrationManager.getInstance(activity);
        String channel = registrationManager.getChannel();
        String channelType = registrationManager.getChannelType();
        // Only "email" and "phone" are accepted, and any other channel type throws
        // IllegalStateException, so the manager must report one of the two before d runs; a phone
        // channel is shown in the large text appearance.
        switch(channelType) {
            case "email":
                mFindYou.setText(getString(R.string.registration_find_you_by_email));
                mYourChannel.setTextAppearance(activity, 0);
                mYourChannel.setText(channel);
                break;
            case "phone":
                mFindYou.setText(getString(R.string.registration_find_you_by_phone));
                mYourChannel.setTextAppearance(activity, android.R.style.TextAppearance_Large);
                mYourChannel.setText(channel);
                break;
            default:
                throw new IllegalStateException("Unknown channel type");
        }
        int uin = registrationManager.getUin();
        // The uin is passed as the format argument of the registration_your_gg_number string.
        mYourGgNumber.setText(getString(R.string.registration_your_gg_number, uin));
    }

    @OnClick(R.id.btn_enter_gg)
    void enterGG() {
        final RegistrationActivity activity = (RegistrationActivity) getActivity();
        activity.showProgress();
        RegistrationManager.getInstance(activity).finishRegistration();
        // Disabled so a second tap cannot call finishRegistration again; this class never
        // re-enables it.
        mEnterGgButton.setEnabled(false);
    }
}
