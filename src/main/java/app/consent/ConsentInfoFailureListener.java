/*
 * Passes a failed consent info update on to the stored continuation by calling its g with the
 * FormError.
 */
package app.consent;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentInfoFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {

    public final Y7.k_2 continuation;

    public ConsentInfoFailureListener(Y7.k_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        // The error is passed on as it came. The success listener calls the same g with null, so
        // this argument is the only difference between the two.
        this.continuation.g(formError);
    }
}
