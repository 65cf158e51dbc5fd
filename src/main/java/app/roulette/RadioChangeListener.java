/*
 * Reacts to radio group changes for two screens, chosen by type. Type 0 saves the roulette gender
 * filter from the checked button. Any other value rechecks a profile edit form and enables its
 * save button only when the form is valid. The owner must match the type, since each branch casts
 * it without checking.
 */
package app.roulette;

import android.content.SharedPreferences;
import android.widget.RadioGroup;
import com.google.android.gms.internal.measurement.u2;
import fragments.BaseFragment;
import pl.pellefen.R;
import pl.pellefen.preferences.AppPreferences;
import app.registration2.ProfileEditFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RadioChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final int type;
    public final BaseFragment owner;

    public RadioChangeListener(BaseFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int i2 = this.type;
        BaseFragment baseFragment = this.owner;
        switch (i2) {
            case 0:
                RouletteBaseFragment rouletteFragment = (RouletteFilterFragment) baseFragment;
                Intrinsics.checkNotNullParameter(radioGroup, "<unused var>");
                AppPreferences settings = rouletteFragment.getSettings();
                Gender gender;
                // The checked id maps to ALL, FEMALE or MALE. Any other id, such as -1 from a
                // cleared group, throws. The stored name is what RouletteFilterFragment.t0 reads
                // back with Gender.valueOf.
                if (i == R.id.rbAll) {
                    gender = Gender.ALL;
                } else if (i == R.id.rbFemale) {
                    gender = Gender.FEMALE;
                } else {
                    if (i != R.id.rbMale) {
                        throw new IllegalArgumentException(u2.g(i, "Unsupported view Id: "));
                    }
                    gender = Gender.MALE;
                }
                SharedPreferences.Editor editor = settings.prefs.edit();
                editor.putString("roulette_gender", gender.name());
                editor.apply();
                return;
            default:
                ProfileEditFragment profileEditFragment = (ProfileEditFragment) baseFragment;
                Intrinsics.checkNotNullParameter(radioGroup, "<unused var>");
                // Validity is recomputed on every change, so the button's enabled state follows
                // the form.
                profileEditFragment.getSaveButton().setEnabled(profileEditFragment.isFormValid());
                return;
        }
    }
}
