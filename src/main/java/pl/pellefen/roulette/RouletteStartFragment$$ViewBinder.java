/*
 * Binds three views of a RouletteStartFragment by resource id and releases them: bind finds each
 * required view in the source, casts it to its field's type and stores it on the target, while
 * unbind sets the same three fields back to null.
 */
package pl.pellefen.roulette;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import pl.pellefen.R;

public class RouletteStartFragment$$ViewBinder<T extends RouletteStartFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.roulette_start_text_view, "field 'mStartTextView'");
    target.mStartTextView = finder.castView(view, R.id.roulette_start_text_view, "field 'mStartTextView'");
    view = finder.findRequiredView(source, R.id.roulette_profile_btn, "field 'mProfileBtn'");
    target.mProfileBtn = finder.castView(view, R.id.roulette_profile_btn, "field 'mProfileBtn'");
    view = finder.findRequiredView(source, R.id.roulette_spinner_view, "field 'mSpinnerView'");
    target.mSpinnerView = finder.castView(view, R.id.roulette_spinner_view, "field 'mSpinnerView'");
  }

  /**
   * ButterKnife.unbind reaches this method; the fragment calls it from onDestroyView so no views
   * outlive the view hierarchy.
   */
  @Override public void unbind(final T target) {
    target.mStartTextView = null;
    target.mProfileBtn = null;
    target.mSpinnerView = null;
  }
}
