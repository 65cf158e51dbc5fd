// Stands in for AndroidX's TwoStatePreference: an on/off value kept under the preference's key.
package androidx.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * The checked state is read from preferences when built, not on attaching. Each setChecked writes
 * and notifies, where AndroidX notifies only when the value changes.
 */
public abstract class TwoStatePreference extends Preference {
    public boolean mChecked;

    public TwoStatePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        boolean def = defaultValue instanceof Boolean && (Boolean) defaultValue;
        mChecked = shouldPersist() ? getSharedPreferences().getBoolean(getKey(), def) : def;
    }

    @Override
    int defaultLayout() {
        return android.R.layout.simple_list_item_multiple_choice;
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getBoolean(index, false);
    }

    public boolean isChecked() { return mChecked; }

    public void setChecked(boolean checked) {
        mChecked = checked;
        if (shouldPersist()) getSharedPreferences().edit().putBoolean(getKey(), checked).apply();
        notifyChanged();
    }

    @Override
    protected void onClick() {
        boolean newValue = !mChecked;
        if (callChangeListener(newValue)) setChecked(newValue);
    }

    @Override
    public void k(PreferenceViewHolder holder) {
        super.k(holder);
        View box = holder.findViewById(android.R.id.checkbox);
        if (box == null) box = holder.findViewById(android.R.id.text1);
        if (box instanceof Checkable) ((Checkable) box).setChecked(mChecked);
    }
}
