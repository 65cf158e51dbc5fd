/*
 * Connects the SMS-code layout's four views to the fragment's fields, looking each one up by id as
 * a required view and casting it. The OK button and the resend text get debounced click listeners
 * calling confirmChannel and resendToken. unbind nulls the same four fields.
 */
package pl.pellefen.registration.ui;

import android.view.View;

import butterknife.ButterKnife;

import pl.pellefen.R;

public class RegistrationSmsCodeInputFragment$$ViewBinder<T extends RegistrationSmsCodeInputFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ConfirmSMSCode, "field 'mTokenTextEdit'");
    target.mTokenTextEdit = finder.castView(view, R.id.ConfirmSMSCode, "field 'mTokenTextEdit'");
    // The view is kept in view so the click listener is set on it after the cast.
    view = finder.findRequiredView(source, R.id.phoneConfirmOKButton, "field 'mOkButton' and method 'confirmChannel'");
    target.mOkButton = finder.castView(view, R.id.phoneConfirmOKButton, "field 'mOkButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.confirmChannel();
        }
      });
    view = finder.findRequiredView(source, R.id.phoneConfirmNumText, "field 'mPhoneConfirmNumText'");
    target.mPhoneConfirmNumText = finder.castView(view, R.id.phoneConfirmNumText, "field 'mPhoneConfirmNumText'");
    // The resend view is a TextView but is clicked like a button.
    view = finder.findRequiredView(source, R.id.resend_token, "field 'mResendToken' and method 'resendToken'");
    target.mResendToken = finder.castView(view, R.id.resend_token, "field 'mResendToken'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.resendToken();
        }
      });
  }

  @Override public void unbind(T target) {
    target.mTokenTextEdit = null;
    target.mOkButton = null;
    target.mPhoneConfirmNumText = null;
    target.mResendToken = null;
  }
}
