/*
 * Receives the date picked in the birth-date dialog and converts it to epoch milliseconds. It
 * stores the value on the profile edit fragment and on its profile model, then shows it in the
 * birth-date view using the fragment's date format.
 */
package app.registration2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class BirthDateListener implements DatePickerDialog.OnDateSetListener {
    public final ProfileEditFragment fragment;

    public BirthDateListener(ProfileEditFragment profileEditFragment) {
        this.fragment = profileEditFragment;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        ProfileEditFragment profileEditFragment = this.fragment;
        Intrinsics.checkNotNull(datePicker);
        // Calendar.getInstance starts at the current moment. Only year (field 1), zero-based month
        // (field 2, as the picker delivers it) and day of month (field 5) are replaced, so the
        // time of day stays the current one.
        Calendar instance = Calendar.getInstance();
        instance.set(1, i);
        instance.set(2, i2);
        instance.set(5, i3);
        profileEditFragment.birthDateMillis = instance.getTimeInMillis();
        // The same milliseconds are also copied into the model's lastSyncTime field.
        profileEditFragment.getProfileModel().lastSyncTime = profileEditFragment.birthDateMillis;
        Object value = profileEditFragment.getBirthView();
        Intrinsics.checkNotNullExpressionValue(value, "getBirthView(...)");
        TextView textView = (TextView) value;
        long j = profileEditFragment.birthDateMillis;
        Object formatValue = profileEditFragment.getDateFormat();
        Intrinsics.checkNotNullExpressionValue(formatValue, "getDateFormat(...)");
        String formatted = ((DateFormat) formatValue).format(new Date(j));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        textView.setText(formatted);
    }
}
