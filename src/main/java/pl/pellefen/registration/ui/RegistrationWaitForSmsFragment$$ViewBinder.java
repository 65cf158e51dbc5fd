/*
 * Injects mStartManualConfirmationButton into RegistrationWaitForSmsFragment and routes its
 * debounced clicks to confirmChannelManually. unbind only clears the field reference and leaves
 * the listener on the view.
 */
package pl.pellefen.registration.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import pl.pellefen.R;

public class RegistrationWaitForSmsFragment$$ViewBinder<T extends RegistrationWaitForSmsFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Throws when the writeCodeManually view is missing, naming the field and the method in the
    // message.
    view = finder.findRequiredView(source, R.id.writeCodeManually, "field 'mStartManualConfirmationButton' and method 'confirmChannelManually'");
    target.mStartManualConfirmationButton = finder.castView(view, R.id.writeCodeManually, "field 'mStartManualConfirmationButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.confirmChannelManually();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mStartManualConfirmationButton = null;
  }
}
