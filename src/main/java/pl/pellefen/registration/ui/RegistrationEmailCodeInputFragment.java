/*
 * Asks for the code sent to the registration email, plus a captcha when RegistrationManager
 * requires one, and passes both to confirmChannel. d() puts the address into the info text and
 * either loads the captcha or hides its view. f() registers with EventBus and attaches one text
 * watcher to both the code field and the captcha view; g() undoes both. confirm shows progress and
 * disables confirm and resend. A ChannelErrorEvent then marks the failing input and re-enables
 * them.
 */
package pl.pellefen.registration.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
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
import pl.pellefen.commons.ui.BaseFragment;
import pl.pellefen.event.registration.ChannelErrorEvent;
import pl.pellefen.registration.RegistrationManager;

public class RegistrationEmailCodeInputFragment extends BaseFragment {

  @Bind(R.id.captcha_view) RegistrationCaptchaView mCaptchaView;
  @Bind(R.id.email_info) TextView mEmailInfoTextView;
  @Bind(R.id.code_input) EditText mTokenEditText;
  @Bind(R.id.confirm_btn) Button mConfirmButton;
  @Bind(R.id.resend_token) TextView mResendTokenTextView;
  /**
   * The same instance is attached to the code field and the captcha view in f() and detached in
   * g().
   */
  final TextWatcherAdapter textWatcher = new EmailCodeTextWatcher(this);

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.registration_email_code_input_fragment, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void d(Bundle savedInstanceState) {
    super.d(savedInstanceState);
    final RegistrationManager manager = RegistrationManager.getInstance(o());
    final String sentTo = manager.getChannel();
    final String text = a(R.string.registration_email_code_input_info, sentTo);
    mEmailInfoTextView.setText(text);
    // When no captcha is needed its view is hidden, and isInputValid ignores the captcha input.
    if (manager.isCaptchaRequired()) {
      mCaptchaView.loadCaptcha();
    } else {
      mCaptchaView.setVisibility(View.GONE);
    }
  }

  @Override
  public void f() {
    super.f();
    EventBus.getDefault().register(this);
    addListeners();
  }

  @Override
  public void g() {
    super.g();
    EventBus.getDefault().unregister(this);
    removeListeners();
  }

  @Override
  public void h() {
    super.h();
    ButterKnife.unbind(this);
  }

  @OnClick(R.id.confirm_btn)
  void confirm() {
    final FragmentActivity activity = o();
    ((RegistrationActivity) activity).showProgress();
    AdUtils.hideKeyboard(activity);
    final String token = mTokenEditText.getText().toString();
    // The captcha input is sent whether or not a captcha was required.
    final String captcha = mCaptchaView.getInput();
    RegistrationManager.getInstance(activity).confirmChannel(token, captcha);
    // Both controls stay disabled until a ChannelErrorEvent arrives, so no second confirm or
    // resend can start in the meantime.
    mConfirmButton.setEnabled(false);
    mResendTokenTextView.setEnabled(false);
  }

  @OnClick(R.id.resend_token)
  void resendToken() {
    // No progress is shown and no control is disabled for a resend.
    RegistrationManager.getInstance(o()).resendToken();
  }

  public void onEventMainThread(ChannelErrorEvent event) {
    // Error values not listed skip the switch but still reach the re-enable lines below.
    switch (event.getError()) {
      case INVALID_TOKEN:
        mTokenEditText.setError(b(R.string.registration_error_token));
        mTokenEditText.requestFocus();
        break;
      case INVALID_CAPTCHA:
        mCaptchaView.showError(b(R.string.registration_error_captcha));
        break;
      case CHANNEL_ALREADY_IN_USE:
        final String message = b(R.string.registration_dialog_channel_in_use);
        ((RegistrationActivity) o()).showErrorDialog(message);
        break;
    }
    mConfirmButton.setEnabled(isInputValid());
    // Resend is re-enabled unconditionally, while confirm depends on the current input.
    mResendTokenTextView.setEnabled(true);
  }

  // The token needs at least 4 characters; the captcha only counts when it is required.
  private boolean isInputValid() {
    String token = mTokenEditText.getText().toString();
    // For example, "123" fails and "1234" passes.
    boolean validPass = !TextUtils.isEmpty(token) && token.length() >= 4;
    boolean validCaptcha = true;
    final RegistrationManager manager = RegistrationManager.getInstance(o());
    if (manager.isCaptchaRequired()) {
      validCaptcha = !TextUtils.isEmpty(mCaptchaView.getInput());
    }
    return validPass && validCaptcha;
  }

  private void addListeners() {
    mTokenEditText.addTextChangedListener(textWatcher);
    mCaptchaView.addTextChangedListener(textWatcher);
    // Sets the starting confirm state, since the watcher only reacts to later edits.
    mConfirmButton.setEnabled(isInputValid());
  }

  private void removeListeners() {
    mTokenEditText.removeTextChangedListener(textWatcher);
    mCaptchaView.removeTextChangedListener(textWatcher);
  }

}
