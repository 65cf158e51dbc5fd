/*
 * Asks for the code sent by SMS and passes it to confirmChannel without a captcha. d() shows the
 * number the code went to, formatted by TextEncoder. f() registers with EventBus, watches the code
 * field and sets the OK button state; g() undoes the registration and the watcher. confirmChannel
 * disables OK and resend until a ChannelErrorEvent marks the code field or shows a dialog and
 * re-enables them.
 */
package pl.pellefen.registration.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;
import pl.pellefen.R;
import pl.pellefen.commons.AdUtils;
import pl.pellefen.commons.TextWatcherAdapter;
import pl.pellefen.commons.text.TextEncoder;
import pl.pellefen.commons.ui.BaseFragment;
import pl.pellefen.event.registration.ChannelErrorEvent;
import pl.pellefen.registration.RegistrationManager;

public class RegistrationSmsCodeInputFragment extends BaseFragment {

  @Bind(R.id.ConfirmSMSCode) EditText mTokenTextEdit;
  @Bind(R.id.phoneConfirmOKButton) Button mOkButton;
  @Bind(R.id.phoneConfirmNumText) TextView mPhoneConfirmNumText;
  @Bind(R.id.resend_token) TextView mResendToken;
  final TextWatcherAdapter textWatcher = new SmsCodeTextWatcher(this);

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.phone_confirmation_sms_code_input_fragment, container, false);
    ButterKnife.bind(this, view);
    // Resend is made visible here, whatever visibility the layout gives it.
    mResendToken.setVisibility(View.VISIBLE);
    return view;
  }

  @Override
  public void d(Bundle savedInstanceState) {
    super.d(savedInstanceState);
    final RegistrationManager manager = RegistrationManager.getInstance(o());
    final String sentTo = manager.getChannel();
    mPhoneConfirmNumText.setText(TextEncoder.format(sentTo));
  }

  @Override
  public void f() {
    super.f();
    EventBus.getDefault().register(this);
    mTokenTextEdit.addTextChangedListener(textWatcher);
    // Sets the starting OK state, since the watcher only reacts to later edits.
    mOkButton.setEnabled(isInputValid());
  }

  @Override
  public void g() {
    super.g();
    EventBus.getDefault().unregister(this);
    mTokenTextEdit.removeTextChangedListener(textWatcher);
  }

  @Override
  public void h() {
    super.h();
    ButterKnife.unbind(this);
  }

  @OnClick(R.id.resend_token)
  void resendToken() {
    RegistrationManager.getInstance(o()).resendToken();
  }

  @OnClick(R.id.phoneConfirmOKButton)
  void confirmChannel() {
    final FragmentActivity activity = o();
    ((RegistrationActivity) activity).showProgress();
    AdUtils.hideKeyboard(activity);
    final String token = mTokenTextEdit.getText().toString();
    // null stands in for the captcha, which this screen never collects.
    RegistrationManager.getInstance(activity).confirmChannel(token, null);
    mOkButton.setEnabled(false);
    // Both controls stay disabled until a ChannelErrorEvent re-enables them.
    mResendToken.setEnabled(false);
  }

  private boolean isInputValid() {
    // Counts raw characters without trimming, so "12 4" has length 4 and passes.
    return mTokenTextEdit.getText().length() >= 4;
  }

  public void onEventMainThread(ChannelErrorEvent event) {
    // Only these two errors get specific handling; any other value just re-enables the controls
    // below.
    switch (event.getError()) {
      case INVALID_TOKEN:
        mTokenTextEdit.setError(b(R.string.registration_error_token));
        mTokenTextEdit.requestFocus();
        break;
      case CHANNEL_ALREADY_IN_USE:
        final String message = b(R.string.registration_dialog_channel_in_use);
        ((RegistrationActivity) o()).showErrorDialog(message);
        break;
    }
    mOkButton.setEnabled(isInputValid());
    // Resend comes back unconditionally, while OK depends on the code length.
    mResendToken.setEnabled(true);
  }

}
