/*
 * Connects RouletteSearchOptionsFragment to its inflated layout. The constructor finds each view
 * by id, stores it in the fragment's fields and gives the start button a debounced click listener
 * that calls onStartRandomClick. unbind clears those fields and removes the listener.
 */
package pl.pellefen.roulette;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import pl.pellefen.R;

public class RouletteSearchOptionsFragment_ViewBinding implements Unbinder {
    private RouletteSearchOptionsFragment target;

    /**
     * Kept so that unbind can detach the listener from the same button.
     */
    private View sourceView;

    public RouletteSearchOptionsFragment_ViewBinding(final RouletteSearchOptionsFragment target, View source) {
        this.target = target;

        View view;
        // The layout must contain this id, because the listener below is attached without a null
        // check.
        view = source.findViewById(R.id.roulette_start_random_btn);
        target.mStartRandomBtn = (Button) view;
        sourceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStartRandomClick();
            }
        });
        target.mGenderRadioGroup = (RadioGroup) source.findViewById(R.id.roulette_search_options_gender_group);
        target.mRadioButtonFemale = (RadioButton) source.findViewById(R.id.roulette_search_options_female);
        target.mRadioButtonMale = (RadioButton) source.findViewById(R.id.roulette_search_options_male);
        target.mRadioButtonAll = (RadioButton) source.findViewById(R.id.roulette_search_options_all);
        target.mAgePicker = (RouletteAgePicker) source.findViewById(R.id.roulette_search_options_age_picker);
    }

    @Override
    public void unbind() {
        RouletteSearchOptionsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail the check above.
        this.target = null;

        target.mStartRandomBtn = null;
        target.mGenderRadioGroup = null;
        target.mRadioButtonFemale = null;
        target.mRadioButtonMale = null;
        target.mRadioButtonAll = null;
        target.mAgePicker = null;

        // Removes the listener so that the button no longer calls into the fragment.
        sourceView.setOnClickListener(null);
        sourceView = null;
    }
}
