/*
 * Narrows Android's phone match filter based on where the match sits in the text, then defers to
 * it.
 */
package app.sync;

import android.text.util.Linkify;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneMatchFilter implements Linkify.MatchFilter {
    @Override
    public final boolean acceptMatch(CharSequence charSequence, int start, int end) {
        // A match at the very start needs a leading '+' or must end at index 9 or later, so
        // "12345678" is rejected. An empty sequence throws.
        if (start == 0) {
            Intrinsics.checkNotNull(charSequence);
            if (charSequence.length() == 0) {
                throw new NoSuchElementException("Char sequence is empty.");
            }
            if (charSequence.charAt(0) != '+' && end < 9) {
                return false;
            }
        } else if (!Intrinsics.areEqual(charSequence.subSequence(0, start).toString(), "tel:")) {
            return false;
        }
        return Linkify.sPhoneNumberMatchFilter.acceptMatch(charSequence, start, end);
    }
}
