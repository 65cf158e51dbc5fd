/*
 * Passes a successful consent info update on to the stored continuation by calling its g with
 * null. The failure listener fills that same slot with a FormError.
 */
package app.consent;

import com.google.android.ump.ConsentInformation;

public final class ConsentInfoSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    public final Y7.k_2 continuation;

    public ConsentInfoSuccessListener(Y7.k_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        this.continuation.g(null);
    }
}
