/*
 * Connects RegistrationUpdateProfileFragment to its inflated layout. bind looks up six views by
 * resource id, casts each one to the type of its matching field and stores it on the target. It
 * also wires three of those views to fragment methods through click listeners. unbind undoes only
 * the field half by nulling the six references, so the listeners stay on the views. bind has to
 * run before any fragment code reads these fields.
 */
package pl.pellefen.registration.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import pl.pellefen.R;

public class RegistrationUpdateProfileFragment$$ViewBinder<T extends RegistrationUpdateProfileFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that names the quoted field when the id is absent from
    // source, so each of these six views must exist in the layout.
    view = finder.findRequiredView(source, R.id.registration_showname, "field 'mShowNameEditText'");
    target.mShowNameEditText = finder.castView(view, R.id.registration_showname, "field 'mShowNameEditText'");
    view = finder.findRequiredView(source, R.id.registration_city, "field 'mCityEditText'");
    target.mCityEditText = finder.castView(view, R.id.registration_city, "field 'mCityEditText'");
    view = finder.findRequiredView(source, R.id.registration_birthdate, "field 'mBirthdateTextView' and method 'showDatePicker'");
    target.mBirthdateTextView = finder.castView(view, R.id.registration_birthdate, "field 'mBirthdateTextView'");
    // The debouncing listener drops a further click that arrives before the previous one has been
    // handled, so one tap opens one date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.showDatePicker();
      }
    });
    view = finder.findRequiredView(source, R.id.registration_sex_group, "field 'mSexGroupRadioGroup'");
    target.mSexGroupRadioGroup = finder.castView(view, R.id.registration_sex_group, "field 'mSexGroupRadioGroup'");
    view = finder.findRequiredView(source, R.id.registration_next_button, "field 'mUpdateProfileButton' and method 'updateProfile'");
    target.mUpdateProfileButton = finder.castView(view, R.id.registration_next_button, "field 'mUpdateProfileButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.updateProfile();
      }
    });
    view = finder.findRequiredView(source, R.id.registration_avatar, "field 'mAvatarImageView' and method 'changeAvatar'");
    target.mAvatarImageView = finder.castView(view, R.id.registration_avatar, "field 'mAvatarImageView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.changeAvatar();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mShowNameEditText = null;
    target.mCityEditText = null;
    target.mBirthdateTextView = null;
    target.mSexGroupRadioGroup = null;
    target.mUpdateProfileButton = null;
    target.mAvatarImageView = null;
  }
}
