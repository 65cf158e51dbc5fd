// Stands in for AndroidX's EditTextPreference: a text value kept under the preference's key.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The text is read from preferences when the preference is built, not when it is attached as in
 * AndroidX.
 */
public class EditTextPreference extends Preference {
    public String S;

    public EditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        String def = defaultValue instanceof String ? (String) defaultValue : null;
        S = getKey() != null ? getSharedPreferences().getString(getKey(), def) : def;
    }

    public String getText() { return S; }

    public void setText(String text) {
        S = text;
        if (shouldPersist()) getSharedPreferences().edit().putString(getKey(), text).apply();
    }
}
