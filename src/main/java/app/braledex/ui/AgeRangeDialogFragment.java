/*
 * Builds a dialog with two number pickers for a lower and an upper age bound. On first creation
 * the pickers are preset from the fragment arguments. After re-creation they are preset from the
 * picker values saved in the instance state, so a rotation keeps the user's choice.
 */
package app.braledex.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import app.ui2.AlertDialogFragment;
import clicks.DialogButtonListener;
import compat.AlertParams;
import dialogs.DialogBuilder;
import pl.pellefen.R;

public class AgeRangeDialogFragment extends AlertDialogFragment {
    /**
     * Fallback picker values. They are 16 and 120 on first creation, or the values saved by
     * onSaveInstanceState after re-creation.
     */
    public int defaultAgeFrom, defaultAgeTo;
    public NumberPicker minAgePicker, maxAgePicker;
    /**
     * True when onCreate received saved state. It makes buildDialog ignore the arguments, so the
     * restored picks win.
     */
    private boolean restored;

    @Override public final void buildDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(2131493123, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        view.setLayoutParams(layoutParams);
        DialogBuilder builder = this.alertDialogBuilder;
        AlertParams params = (AlertParams) builder.params;
        params.view = view;
        builder.setTitle(2131886868);
        params.cancelable = true;
        builder.setNegativeButton(2131886251, null);
        minAgePicker = view.findViewById(R.id.ageRangeFromPicker);
        minAgePicker.setMinValue(16);
        minAgePicker.setMaxValue(120);
        maxAgePicker = view.findViewById(R.id.ageRangeToPicker);
        maxAgePicker.setMinValue(17);
        maxAgePicker.setMaxValue(120);
        // getArguments must not be null here. A missing key reads as 0, which fails both checks
        // below and selects the defaults.
        Bundle args = getArguments();
        int ageFrom = args.getInt("ageFrom");
        int ageTo = args.getInt("ageTo");
        // Example: an ageFrom of 16 is not above 16, so the default is used. An ageTo of 120 fails
        // the upper check and also falls back to the default.
        if (ageFrom > 16 && !restored)
            minAgePicker.setValue(ageFrom);
        else
            minAgePicker.setValue(defaultAgeFrom);
        if (ageTo > 16 && ageTo < 120 && !restored)
            maxAgePicker.setValue(ageTo);
        else
            maxAgePicker.setValue(defaultAgeTo);
        builder.setPositiveButton(this.getString(2131886773), new DialogButtonListener(4, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.restored = savedInstanceState != null;
        if (savedInstanceState != null) {
            this.defaultAgeFrom = savedInstanceState.getInt("ageFrom");
            this.defaultAgeTo = savedInstanceState.getInt("ageTo");
        } else {
            this.defaultAgeFrom = 16;
            this.defaultAgeTo = 120;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing focus makes the picker take in text still being typed, so getValue returns what
        // the user entered.
        this.minAgePicker.clearFocus();
        outState.putInt("ageFrom", this.minAgePicker.getValue());
        this.maxAgePicker.clearFocus();
        outState.putInt("ageTo", this.maxAgePicker.getValue());
    }
}
