/*
 * Value class pairing a URL with start and end positions. Its equality, hash and text form all use
 * all three fields.
 */
package app.richtext;

import com.google.android.gms.internal.measurement.u2;
import kotlin.jvm.internal.Intrinsics;

// A URL and its start and end position in the text.
public final class LinkInfo {
    public final int end;
    public final String url;
    public final int start;

    public LinkInfo(String url, int start, int end) {
        // A null url is rejected here, so hashCode can call url.hashCode without a check.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkInfo)) {
            return false;
        }
        LinkInfo other = (LinkInfo) obj;
        // Instances of other types, and null, fail the instanceof test and compare unequal.
        return Intrinsics.areEqual(this.url, other.url) && this.start == other.start && this.end == other.end;
    }

    @Override
    public final int hashCode() {
        // r4.a_2.b folds start into url's hash times 31, and the hash of end is then added.
        return Integer.hashCode(this.end) + r4.a_2.b(this.start, this.url.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LinkInfo(url=");
        sb.append(this.url);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        return u2.n(sb, this.end, ")");
    }
}
