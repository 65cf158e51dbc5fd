/*
 * A click callback that holds a settings fragment, a check box and an index. c asks the fragment
 * to refresh the stored check box rather than the preference passed to it, and every index case
 * makes that same call.
 */
package pl.pellefen.preferences;

import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;

/**
 * Refreshes the given check box preference in the settings fragment on click.
 */
public final class PreferenceClickListener implements H2.n_2 {

    @Override
    public final void c(Preference preference2) {

        switch (index) {
            case 0: fragment.refreshCheckBox(preference);
            break;
            case 1: fragment.refreshCheckBox(preference);
            break;
            case 2: fragment.refreshCheckBox(preference);
            break;
            case 3: fragment.refreshCheckBox(preference);
            break;
            default: fragment.refreshCheckBox(preference);
            break;
        }
    }

    public final CheckBoxPreference preference;
    public final int index;
    public final SettingsFragment fragment;

    public PreferenceClickListener(SettingsFragment fragment, CheckBoxPreference checkBoxPreference, int index) {
        this.index = index;
        this.fragment = fragment;
        preference = checkBoxPreference;
    }
}
