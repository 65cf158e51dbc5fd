/*
 * Clears the validation error on a consent label as soon as its check box becomes checked. Kind 0
 * serves the terms-of-service label of the owning RegistrationFragment, and any other kind serves
 * its commercial-terms label. Unchecking leaves an existing error in place. The label field must
 * already be set on the fragment, or the callback throws.
 */
package app.registration2;

import android.widget.CompoundButton;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class CheckChangeErrorListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final RegistrationFragment fragment;

    public CheckChangeErrorListener(RegistrationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // Checking a box clears the error shown on its label.
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                // Only a change to checked clears the error. The callback runs when setChecked is
                // called from code as well as when the box is tapped.
                if (isChecked) {
                    TextView tosTextView = fragment.tosTextView;
                    if (tosTextView != null) {
                        tosTextView.setError(null);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tosTextView");
                        throw null;
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                if (isChecked) {
                    TextView termsCommercialsTextView = fragment.termsCommercialsTextView;
                    if (termsCommercialsTextView != null) {
                        termsCommercialsTextView.setError(null);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("termsCommercialsTextView");
                        throw null;
                    }
                }
                return;
        }
    }
}
