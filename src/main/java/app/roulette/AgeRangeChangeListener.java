/*
 * Saves the age range picked on the filter screen's slider and refreshes the range label.
 * RouletteFilterFragment registers one instance on its slider in v0.
 */
package app.roulette;

import android.widget.TextView;
import com.google.android.material.slider.RangeSlider;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AgeRangeChangeListener implements c6.b_2 {
    public final RouletteFilterFragment owner;

    public AgeRangeChangeListener(RouletteFilterFragment owner) {
        this.owner = owner;
    }

    /**
     * Thumb values are truncated to int, so 25.7 becomes 25. Index 1 is read, so the slider must
     * hold two values. Both ages are saved before the label is touched, so they persist even when
     * the label is unbound and this throws.
     */
    public final void updateAgeLabel(c6.c_2 slider) {
        List<Float> values = ((RangeSlider) slider).getValues();
        Intrinsics.checkNotNullExpressionValue(values, "getValues(...)");
        int ageFrom = (int) values.get(0).floatValue();
        int ageTo = (int) values.get(1).floatValue();
        this.owner.getSettings().prefs.edit().putInt("roulette_age_from", ageFrom).putInt("roulette_age_to", ageTo).apply();
        TextView textView = this.owner.ageRangeTextView;
        if (textView != null) {
            textView.setText(this.owner.getString(2131886948, Integer.valueOf(ageFrom), Integer.valueOf(ageTo)));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ageRangeTextView");
            throw null;
        }
    }
}
