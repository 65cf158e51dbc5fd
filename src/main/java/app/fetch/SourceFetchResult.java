/*
 * Value holder pairing a fetched source with its MIME type and data source. Equality and hashing
 * combine all three fields, and toString lists them in declaration order.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;
import media.RefreshSummaryContinuation;


import media.StorageProvider;

public final class SourceFetchResult implements FetchResult {
    public final RefreshSummaryContinuation source;
    public final String mimeType;
    public final StorageProvider dataSource;

    public SourceFetchResult(RefreshSummaryContinuation source, String mimeType, StorageProvider dataSource) {
        this.source = source;
        this.mimeType = mimeType;
        this.dataSource = dataSource;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SourceFetchResult)) return false;

        SourceFetchResult other = (SourceFetchResult) o;

        // Intrinsics.areEqual compares null-safely, so two null MIME types count as equal.
        if (!Intrinsics.areEqual(this.source, other.source)) return false;
        if (!Intrinsics.areEqual(this.mimeType, other.mimeType)) return false;

        // The data source is compared by identity, not with equals.
        return this.dataSource == other.dataSource;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException if source is null; a null mimeType instead contributes 0.
        int value = this.source.hashCode();

        value *= 31;
        value += (this.mimeType == null ? 0 : this.mimeType.hashCode());
        value *= 31;

        // Example: source hash 1, null mimeType and dataSource hash 2 give (1*31+0)*31+2 = 963.
        return value + this.dataSource.hashCode();
    }

    @Override
    public String toString() {
        return "SourceFetchResult(source=" + this.source + ", mimeType=" + this.mimeType + ", dataSource=" + this.dataSource + ")";
    }
}
