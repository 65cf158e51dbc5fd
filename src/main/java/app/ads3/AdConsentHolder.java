package app.ads3;

import android.widget.CompoundButton;

import app.braledex.ui.BraledexSearchFragment;

/** Kind 1: a filter of the directory search changed; the age applies to people only. */
public final class AdConsentHolder implements CompoundButton.OnCheckedChangeListener {
    private final int kind;
    private final Object target;

    public AdConsentHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (kind == 1) {
            BraledexSearchFragment fragment = (BraledexSearchFragment) target;
            fragment.ageTextView.setEnabled(fragment.isPersonSearchOnly());
        }
    }
}
