/*
 * Connects the create-account layout's views to the fragment's fields. bind looks up each view by
 * id as a required view, casts it to the field's type and stores it on the target. It also wires
 * the create button to createAccount. unbind clears the same five fields. The quoted text names
 * the field in the failure message when a view is missing.
 */
package pl.pellefen.registration.ui;

import android.view.View;

import butterknife.ButterKnife;

import pl.pellefen.R;

public class RegistrationCreateAccountFragment$$ViewBinder<T extends RegistrationCreateAccountFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.contact_channel, "field 'mContactChannelAutoCompleteTextView'");
    target.mContactChannelAutoCompleteTextView = finder.castView(view, R.id.contact_channel, "field 'mContactChannelAutoCompleteTextView'");
    view = finder.findRequiredView(source, R.id.password, "field 'mPasswordEditText'");
    target.mPasswordEditText = finder.castView(view, R.id.password, "field 'mPasswordEditText'");
    view = finder.findRequiredView(source, R.id.tos_checkbox, "field 'mTosCheckBox'");
    target.mTosCheckBox = finder.castView(view, R.id.tos_checkbox, "field 'mTosCheckBox'");
    view = finder.findRequiredView(source, R.id.tos_text, "field 'mTosTextView'");
    target.mTosTextView = finder.castView(view, R.id.tos_text, "field 'mTosTextView'");
    view = finder.findRequiredView(source, R.id.create_account, "field 'mCreateAccountButton' and method 'createAccount'");
    target.mCreateAccountButton = finder.castView(view, R.id.create_account, "field 'mCreateAccountButton'");
    // The listener goes on the View found above. DebouncingOnClickListener drops a second tap that
    // arrives before the first is handled, so a quick double tap calls createAccount once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.createAccount();
        }
      });
  }

  /**
   * Nulling the fields keeps the fragment from holding views. The fragment's h() calls
   * ButterKnife.unbind(this), which ends here.
   */
  @Override public void unbind(T target) {
    target.mContactChannelAutoCompleteTextView = null;
    target.mPasswordEditText = null;
    target.mTosCheckBox = null;
    target.mTosTextView = null;
    target.mCreateAccountButton = null;
  }
}
