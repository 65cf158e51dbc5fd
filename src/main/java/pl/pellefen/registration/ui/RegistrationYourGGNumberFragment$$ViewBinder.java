/*
 * Binds the four views of RegistrationYourGGNumberFragment: three TextViews for the number and
 * channel text, and the enter button, whose debounced click calls enterGG. Each lookup is
 * required, so a layout that lacks any of these ids fails at bind time with the quoted field in
 * the message. unbind nulls all four fields but leaves the click listener attached.
 */
package pl.pellefen.registration.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import pl.pellefen.R;

public class RegistrationYourGGNumberFragment$$ViewBinder<T extends RegistrationYourGGNumberFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.your_gg_number, "field 'mYourGgNumber'");
    target.mYourGgNumber = finder.castView(view, R.id.your_gg_number, "field 'mYourGgNumber'");
    view = finder.findRequiredView(source, R.id.find_you, "field 'mFindYou'");
    target.mFindYou = finder.castView(view, R.id.find_you, "field 'mFindYou'");
    view = finder.findRequiredView(source, R.id.your_channel, "field 'mYourChannel'");
    target.mYourChannel = finder.castView(view, R.id.your_channel, "field 'mYourChannel'");
    // Only this view gets a listener; the three text views are bound as fields only.
    view = finder.findRequiredView(source, R.id.btn_enter_gg, "field 'mEnterGgButton' and method 'enterGG'");
    target.mEnterGgButton = finder.castView(view, R.id.btn_enter_gg, "field 'mEnterGgButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.enterGG();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mYourGgNumber = null;
    target.mFindYou = null;
    target.mYourChannel = null;
    target.mEnterGgButton = null;
  }
}
