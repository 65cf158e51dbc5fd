package clicks;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.braledex.ui.AgeRangeDialogFragment;
import app.braledex.ui.BraledexSearchFragment;

/** A dialog's button, by kind. Kind 4: the public directory's age range dialog hands the picked range to its search screen. */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogButtonListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind != 4) return;
        AgeRangeDialogFragment fragment = (AgeRangeDialogFragment) target;
        // Clearing focus commits a number still being typed into a picker.
        fragment.minAgePicker.clearFocus();
        fragment.maxAgePicker.clearFocus();
        int ageFrom = fragment.minAgePicker.getValue();
        int ageTo = fragment.maxAgePicker.getValue();
        for (Fragment shown : fragment.getParentFragmentManager().getFragments()) {
            if (shown instanceof BraledexSearchFragment) {
                ((BraledexSearchFragment) shown).updateAgeLabel(ageFrom, ageTo);
            }
        }
    }
}
