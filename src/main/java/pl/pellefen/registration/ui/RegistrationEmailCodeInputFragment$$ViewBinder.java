/*
 * Connects the email-code layout's five views to the fragment's fields, looking each one up by id
 * as a required view and casting it to the field's type. The confirm button and the resend text
 * each get a debounced click listener, calling confirm and resendToken. unbind nulls the same five
 * fields.
 */
package pl.pellefen.registration.ui;

import android.view.View;

import butterknife.ButterKnife;

import pl.pellefen.R;

public class RegistrationEmailCodeInputFragment$$ViewBinder<T extends RegistrationEmailCodeInputFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.captcha_view, "field 'mCaptchaView'");
    target.mCaptchaView = finder.castView(view, R.id.captcha_view, "field 'mCaptchaView'");
    view = finder.findRequiredView(source, R.id.email_info, "field 'mEmailInfoTextView'");
    target.mEmailInfoTextView = finder.castView(view, R.id.email_info, "field 'mEmailInfoTextView'");
    view = finder.findRequiredView(source, R.id.code_input, "field 'mTokenEditText'");
    target.mTokenEditText = finder.castView(view, R.id.code_input, "field 'mTokenEditText'");
    view = finder.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmButton' and method 'confirm'");
    target.mConfirmButton = finder.castView(view, R.id.confirm_btn, "field 'mConfirmButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.confirm();
        }
      });
    // The resend view is a TextView, yet it gets the same debounced click handling as the button.
    view = finder.findRequiredView(source, R.id.resend_token, "field 'mResendTokenTextView' and method 'resendToken'");
    target.mResendTokenTextView = finder.castView(view, R.id.resend_token, "field 'mResendTokenTextView'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.resendToken();
        }
      });
  }

  /**
   * Called through ButterKnife.unbind in the fragment's h(), so the fragment no longer holds these
   * views.
   */
  @Override public void unbind(T target) {
    target.mCaptchaView = null;
    target.mEmailInfoTextView = null;
    target.mTokenEditText = null;
    target.mConfirmButton = null;
    target.mResendTokenTextView = null;
  }
}
