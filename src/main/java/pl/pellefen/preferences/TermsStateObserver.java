/*
 * LiveData observer whose childIndex decides what each new value does. Indices 0 to 6 treat the
 * held object as a TermsActivity and the value as a Boolean that sets the checked or enabled state
 * of one checkbox, which is resolved through its Lazy field. Any other index treats the held
 * object as a GifPickerListener and forwards the value as a GifItem.
 */
package pl.pellefen.preferences;

import android.widget.CheckBox;

import androidx.lifecycle.Observer;

import app.gifs.model.GifItem;
import app.gifs.ui.GifPickerListener;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class TermsStateObserver implements Observer {
    public final int childIndex;
    /**
     * Holds the TermsActivity for indices 0 to 6 and a GifPickerListener for any other. Pairing an
     * index with the wrong type throws ClassCastException on the first change.
     */
    public final Object viewModel;

    public TermsStateObserver(int i, Object obj) {
        this.childIndex = i;
        this.viewModel = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.childIndex;
        Object viewModel = this.viewModel;
        switch (i) {
            // Index 0 sets whether the marketing box is checked.
            case 0:
                TermsActivity termsActivity = (TermsActivity) viewModel;
                Boolean bool = (Boolean) obj;
                int i2 = TermsActivity.$stable;
                CheckBox checkBox = (CheckBox) ((Lazy) termsActivity.marketingCheckBox).getValue();
                // A null value fails here with NullPointerException instead of clearing the box,
                // and the same applies to indices 1 to 6.
                Intrinsics.checkNotNull(bool);
                checkBox.setChecked(bool.booleanValue());
                return;
            // Index 1 enables or disables the marketing box.
            case 1:
                TermsActivity termsActivity2 = (TermsActivity) viewModel;
                Boolean bool2 = (Boolean) obj;
                int i3 = TermsActivity.$stable;
                CheckBox checkBox2 = (CheckBox) ((Lazy) termsActivity2.marketingCheckBox).getValue();
                Intrinsics.checkNotNull(bool2);
                checkBox2.setEnabled(bool2.booleanValue());
                return;
            // Index 2 sets whether the profiling box is checked.
            case 2:
                TermsActivity termsActivity3 = (TermsActivity) viewModel;
                Boolean bool3 = (Boolean) obj;
                int i4 = TermsActivity.$stable;
                CheckBox checkBox3 = (CheckBox) ((Lazy) termsActivity3.profilingCheckBox).getValue();
                Intrinsics.checkNotNull(bool3);
                checkBox3.setChecked(bool3.booleanValue());
                return;
            // Index 3 enables or disables the profiling box.
            case 3:
                TermsActivity termsActivity4 = (TermsActivity) viewModel;
                Boolean bool4 = (Boolean) obj;
                int i5 = TermsActivity.$stable;
                CheckBox checkBox4 = (CheckBox) ((Lazy) termsActivity4.profilingCheckBox).getValue();
                Intrinsics.checkNotNull(bool4);
                checkBox4.setEnabled(bool4.booleanValue());
                return;
            // Index 4 sets whether the terms box is checked, and no index enables or disables it.
            case 4:
                TermsActivity termsActivity5 = (TermsActivity) viewModel;
                Boolean bool5 = (Boolean) obj;
                CheckBox termsCheckBox = (CheckBox) ((Lazy) termsActivity5.termsCheckBox).getValue();
                Intrinsics.checkNotNull(bool5);
                termsCheckBox.setChecked(bool5.booleanValue());
                return;
            // Index 5 sets whether the commercials box is checked.
            case 5:
                TermsActivity termsActivity6 = (TermsActivity) viewModel;
                Boolean bool6 = (Boolean) obj;
                int i6 = TermsActivity.$stable;
                CheckBox checkBox5 = (CheckBox) ((Lazy) termsActivity6.commercialsCheckBox).getValue();
                Intrinsics.checkNotNull(bool6);
                checkBox5.setChecked(bool6.booleanValue());
                return;
            // Index 6 enables or disables the commercials box.
            case 6:
                TermsActivity termsActivity7 = (TermsActivity) viewModel;
                Boolean bool7 = (Boolean) obj;
                int i7 = TermsActivity.$stable;
                CheckBox checkBox6 = (CheckBox) ((Lazy) termsActivity7.commercialsCheckBox).getValue();
                Intrinsics.checkNotNull(bool7);
                checkBox6.setEnabled(bool7.booleanValue());
                return;
            // Index 7 and above, or any negative index, lands here.
            default:
                ((GifPickerListener) viewModel).onGifSelected((GifItem) obj);
                return;
        }
    }
}
