/*
 * Serves three click behaviours of the profile edit fragment, chosen by the variant given at
 * construction. Variant 0 opens a birth-date picker whose result goes to BirthDateListener.
 * Variant 1 checks the typed city against the known set and saves. Any other value runs two
 * environment checks and then notifies the registration activity's event bridge.
 */
package app.registration2;

import pl.pellefen.R;
import android.app.ActivityManager;
import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

import app.support.ActionNames;
import kotlin.text.StringsKt;
import pl.pellefen.registration.ui.RegistrationActivity;

public final class ProfileEditClickListener implements View.OnClickListener {
    public final int variant;
    public final ProfileEditFragment instance;

    public ProfileEditClickListener(ProfileEditFragment profileEditFragment, int i) {
        this.variant = i;
        this.instance = profileEditFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                final ProfileEditFragment profileEditFragment = this.instance;
                Calendar instance = Calendar.getInstance();
                // The picker opens on the stored birth date, split into year, zero-based month and
                // day via Calendar fields 1, 2 and 5.
                instance.setTime(new Date(profileEditFragment.birthDateMillis));
                DatePickerDialog dialog = new DatePickerDialog(profileEditFragment.requireContext(), new BirthDateListener(profileEditFragment), instance.get(1), instance.get(2), instance.get(5));
                // The latest selectable birth date is sixteen years before today.
                instance.setTimeInMillis(System.currentTimeMillis());
                // The calendar is reused after the dialog took its initial values. For example, a
                // click on the 10th of March in year Y allows dates up to the 10th of March of
                // year Y−16.
                instance.set(1, instance.get(1) - 16);
                dialog.getDatePicker().setMaxDate(instance.getTimeInMillis());
                dialog.show();
                return;
            case 1:
                ProfileEditFragment profileEditFragment2 = this.instance;
                // The typed city is normalized before an exact lookup; an exact hit saves at once.
                String normalize = ActionNames.normalize(profileEditFragment2.getCityView().getText().toString());
                Set<String> set = profileEditFragment2.getProfileModel().storage.listeners;
                if (set.contains(normalize)) {
                    profileEditFragment2.saveProfile();
                } else {
                    int matches = 0;
                    for (String city : set) {
                        // Counts known cities containing the input, ignoring case; the overflow
                        // check fires only past Integer.MAX_VALUE matches.
                        if (StringsKt.contains(city, normalize, true) && ++matches < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                    if (matches == 1) {
                        // Exactly one known city matches the input: use it.
                        TextView cityView = profileEditFragment2.getCityView();
                        Iterator<String> iterator = set.iterator();
                        String match;
                        // Takes the first city in set iteration order that contains the input;
                        // with exactly one match counted above, that is the one shown.
                        do {
                            if (!iterator.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            match = iterator.next();
                        } while (!StringsKt.contains(match, normalize, true));
                        // The input is replaced by the known city's spelling before saving.
                        cityView.setText(match);
                        profileEditFragment2.saveProfile();
                    } else {
                        // With no match or several matches, the field shows an error and nothing
                        // is saved.
                        profileEditFragment2.getCityView().setError(profileEditFragment2.getString(R.string.registration_city_invalid));
                    }
                }
                break;
            default:
                // Refuses to continue when driven by automated UI exercisers.
                if (ActivityManager.isUserAMonkey()) {
                    throw new IllegalStateException("User is a monkey");
                }
                if (ActivityManager.isRunningInUserTestHarness()) {
                    throw new IllegalStateException("Running in user test harness");
                }
                ((RegistrationActivity) this.instance.requireActivity()).eventBridge.notifyEvent();
                return;
        }
    }
}
