/*
 * Dispatches a click to one of six actions picked by index. Each action casts the stored target
 * and argument to the types it needs. The actions are: opening the contact card for a roulette
 * profile's number, opening a chat's contact card, running a wrapped listener and then updating a
 * holder, showing an age-range dialog seeded from saved preferences, showing the privacy options
 * form, and syncing the registration consent checkboxes. A handler built with an index that does
 * not match its objects' types fails with ClassCastException on the first click.
 */
package app.roulette;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.google.android.ump.UserMessagingPlatform;

import app.chat4.ChatFragment;
import app.consent.ConsentFormErrorListener;
import app.consent.ConsentManager;
import app.braledex.ui.AgeRangeDialogFragment;
import app.braledex.ui.BraledexSearchFragment;
import app.braledex.ui.PublicDirectoryViewModel;
import app.registration2.RegistrationFragment;
import app.util4.AppHelpers;
import androidx.fragment.app.Fragment;
import holders.ItemHolder;
import holders.ItemHolderImpl;
import kotlin.jvm.internal.Intrinsics;
import pl.pellefen.preferences.TermsActivity;

public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0–4 falls through to the registration
     * checkbox branch.
     */
    public final int index;
    public final Object target;
    public final Object argument;

    public ClickHandler2(int index, Object target, Object argument) {
        this.index = index;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        Object argument = this.argument;
        Object target = this.target;
        switch (index) {
            case 0: {
                Fragment fragment = (RouletteCardFragment) target;
                RouletteProfile profile = (RouletteProfile) argument;
                AppHelpers.openContactCardByGgNumber(fragment.requireContext(), profile.uin);
                return;
            }
            case 1:
                ((ChatFragment) target).openContactCard((android.app.Activity) argument);
                return;
            case 2: {
                ItemHolder holder = (ItemHolderImpl) target;
                View.OnClickListener listener = (View.OnClickListener) argument;
                // getClass() only forces a NullPointerException on a null holder. The wrapped
                // listener runs before setState(1), so anything it reads from the holder is still
                // the previous state.
                holder.getClass();
                listener.onClick(view);
                holder.setState(1);
                return;
            }
            case 3: {
                PublicDirectoryViewModel viewModel = (PublicDirectoryViewModel) target;
                Fragment fragment = (BraledexSearchFragment) argument;
                // Missing preferences default to 16 and 120, so a first-time user's dialog opens
                // with the range 16–120.
                int ageFrom = viewModel.preferences.prefs.getInt("braledex_age_from", 16);
                int ageTo = viewModel.preferences.prefs.getInt("braledex_age_to", 120);
                AgeRangeDialogFragment dialog = new AgeRangeDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("ageFrom", ageFrom);
                bundle.putInt("ageTo", ageTo);
                dialog.setArguments(bundle);
                // The dialog is shown through the search fragment's parent manager, not its child
                // manager.
                dialog.show(fragment.getParentFragmentManager(), dialog.getTag());
                return;
            }
            case 4: {
                ConsentManager manager = (ConsentManager) target;
                TermsActivity activity = (TermsActivity) argument;
                // Only a null check on the manager. The form is shown over the activity, and form
                // errors go to a listener built from that same activity.
                manager.getClass();
                UserMessagingPlatform.showPrivacyOptionsForm(activity, new ConsentFormErrorListener(activity));
                return;
            }
            default: {
                CompoundButton button = (CheckBox) target;
                RegistrationFragment fragment = (RegistrationFragment) argument;
                // When the box is checked after the click, that state is copied into all four
                // consent checkboxes. Each lateinit field throws if the fragment's views have not
                // been bound yet.
                if (button.isChecked()) {
                    CompoundButton tosCheckBox = fragment.tosCheckBox;
                    if (tosCheckBox == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tosCheckBox");
                        throw null;
                    }
                    tosCheckBox.setChecked(button.isChecked());
                    CompoundButton termsProfilingCheckBox = fragment.termsProfilingCheckBox;
                    if (termsProfilingCheckBox == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("termsProfilingCheckBox");
                        throw null;
                    }
                    termsProfilingCheckBox.setChecked(button.isChecked());
                    CompoundButton termsCommercialsCheckBox = fragment.termsCommercialsCheckBox;
                    if (termsCommercialsCheckBox == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("termsCommercialsCheckBox");
                        throw null;
                    }
                    termsCommercialsCheckBox.setChecked(button.isChecked());
                    CompoundButton termsMarketingCheckBox = fragment.termsMarketingCheckBox;
                    if (termsMarketingCheckBox == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("termsMarketingCheckBox");
                        throw null;
                    }
                    termsMarketingCheckBox.setChecked(button.isChecked());
                    return;
                }
                // A click that unchecks this box is undone, so this handler never leaves it
                // unchecked, and the other four boxes keep their state.
                button.setChecked(true);
                return;
            }
        }
    }
}
