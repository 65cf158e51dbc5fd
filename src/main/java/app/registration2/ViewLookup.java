/*
 * Returns, on demand, one object tied to the profile edit fragment, picked by the variant given at
 * construction. That object is the system date format, the login session, or one of six views
 * looked up in the fragment's root view.
 */
package app.registration2;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.functions.Supplier;
import app.login3.LoginSession;
import pl.pellefen.R;
import kotlin.jvm.internal.Intrinsics;

public final class ViewLookup implements Supplier {
    public final int variant;
    public final ProfileEditFragment instance;

    public ViewLookup(ProfileEditFragment profileEditFragment, int i) {
        this.variant = i;
        this.instance = profileEditFragment;
    }

    @Override // app.functions.Supplier
    public final Object get() {
        // Variants 0 to 6 have their own cases; any other value falls to the default and yields
        // the city field.
        switch (this.variant) {
            case 0:
                // The format follows the user's system date settings for the fragment's context.
                return DateFormat.getDateFormat(this.instance.getContext());
            case 1:
                // Unlike case 0, requireContext throws when the fragment has no context instead of
                // passing null on.
                return (LoginSession) LoginSession.DEFAULT_CONFIG.get(this.instance.requireContext());
            case 2: {
                // The view cases need rootView to be set first; before that they throw
                // UninitializedPropertyAccessException instead of returning null.
                View rootView = this.instance.rootView;
                if (rootView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rootView");
                    throw null;
                }
                // findViewById returns null when the id is absent from the inflated layout, and
                // the cast lets null through.
                return (TextView) rootView.findViewById(R.id.birthDateEdit);
            }
            case 3: {
                View rootView = this.instance.rootView;
                if (rootView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rootView");
                    throw null;
                }
                return (Button) rootView.findViewById(R.id.okButton);
            }
            case 4: {
                View rootView = this.instance.rootView;
                if (rootView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rootView");
                    throw null;
                }
                return (ImageView) rootView.findViewById(R.id.gender);
            }
            case 5: {
                View rootView = this.instance.rootView;
                if (rootView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rootView");
                    throw null;
                }
                return (AutoCompleteTextView) rootView.findViewById(R.id.iconSpinner);
            }
            case 6: {
                View rootView = this.instance.rootView;
                if (rootView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rootView");
                    throw null;
                }
                return (RadioGroup) rootView.findViewById(R.id.radioGroupGender);
            }
            // Also reached by out-of-range variants, which therefore get the city edit field.
            default: {
                View rootView = this.instance.rootView;
                if (rootView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rootView");
                    throw null;
                }
                return (EditText) rootView.findViewById(R.id.cityEdit);
            }
        }
    }
}
