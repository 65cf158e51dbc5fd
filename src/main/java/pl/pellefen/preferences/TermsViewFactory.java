/*
 * Finds one TermsActivity view per index for the activity's lazy fields: 0 to 3 give checkboxes, 4
 * to 7 text views, and any other index the button. The lookup runs at call time through
 * findViewById, so it returns null if the layout is not yet set or lacks that id.
 */
package pl.pellefen.preferences;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class TermsViewFactory implements Function0 {
    public final TermsActivity activity;
    public final int index;

    public TermsViewFactory(TermsActivity termsActivity, int i) {
        this.index = i;
        this.activity = termsActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        TermsActivity termsActivity = this.activity;
        // Index-to-field mapping in TermsActivity: 0 terms, 1 profiling, 2 commercials and 3
        // marketing checkbox; 4 terms, 5 profiling, 6 commercials and 7 marketing text; 8 confirm
        // button.
        switch (i) {
            case 0:
                int i2 = TermsActivity.$stable;
                // If the id belongs to a view of another type, the cast throws ClassCastException
                // on the lazy's first read.
                return (CheckBox) termsActivity.findViewById(2131297220);
            case 1:
                int i3 = TermsActivity.$stable;
                return (CheckBox) termsActivity.findViewById(2131297178);
            case 2:
                int i4 = TermsActivity.$stable;
                return (CheckBox) termsActivity.findViewById(2131297174);
            case 3:
                int i5 = TermsActivity.$stable;
                return (CheckBox) termsActivity.findViewById(2131297176);
            case 4:
                int i6 = TermsActivity.$stable;
                return (TextView) termsActivity.findViewById(2131297223);
            case 5:
                int i7 = TermsActivity.$stable;
                return (TextView) termsActivity.findViewById(2131297179);
            case 6:
                int i8 = TermsActivity.$stable;
                return (TextView) termsActivity.findViewById(2131297175);
            case 7:
                int i9 = TermsActivity.$stable;
                return (TextView) termsActivity.findViewById(2131297177);
            // Any index above 7, or a negative one, resolves to the button.
            default:
                int i10 = TermsActivity.$stable;
                return (Button) termsActivity.findViewById(2131296629);
        }
    }
}
