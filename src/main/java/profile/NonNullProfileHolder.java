/*
 * Pairs a Profile with a ProfileContext as one value, with equality, hashing and a text form over
 * both.
 */
package profile;

import kotlin.jvm.internal.Intrinsics;

public final class NonNullProfileHolder {
    public final Profile profile;
    public final ProfileContext profileContext;

    public NonNullProfileHolder(final Profile profile, final ProfileContext profileContext) {
        super();
        this.profile = profile;
        this.profileContext = profileContext;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NonNullProfileHolder)) {
            return false;
        }
        NonNullProfileHolder holder = (NonNullProfileHolder) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value.
        if (!Intrinsics.areEqual(this.profile, holder.profile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileContext, holder.profileContext)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so both must be non-null before a holder is
        // hashed. The profile hash is weighted by 31: hashes 2 and 5 give 5 + 2*31 = 67.
        return this.profileContext.hashCode() + this.profile.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // The text form labels itself NonNullLoadedProfileHolder.
        return "NonNullLoadedProfileHolder(profile=" + this.profile + ", profileContext=" + this.profileContext + ")";
    }
}
