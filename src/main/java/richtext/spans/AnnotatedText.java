/*
 * Pairs an AnnotatedString with lists of image span and URL span records and a flag for URL
 * annotations, and serves the plain string as a CharSequence. subSequence is where new instances
 * are derived: it slices the string, keeps the span records that touch the range, shifts their
 * offsets so they count from the slice start, and recomputes the flag for the slice. equals and
 * hashCode cover the same four fields.
 */
package richtext.spans;

import collections.CollectionUtils;
import collections.Collections2;

import com.google.android.gms.internal.measurement.u2;


import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import text.AnnotatedString;

public final class AnnotatedText implements CharSequence {
    public final AnnotatedString text;
    public final List imageSpans;
    public final List urlSpans;
    /**
     * In instances built by subSequence, this comes from a query over the sliced range rather than
     * a copy of the parent's value.
     */
    public final boolean hasUrlAnnotations;

    public AnnotatedText(AnnotatedString text, List imageSpans, List urlSpans, boolean hasUrlAnnotations) {
        this.text = text;
        this.imageSpans = imageSpans;
        this.urlSpans = urlSpans;
        this.hasUrlAnnotations = hasUrlAnnotations;
    }

    @Override
    public final char charAt(int index) {
        return this.text.text.charAt(index);
    }

    /**
     * The boolean is checked first as the cheapest test. Span lists use List equality, and
     * InlineImageSpanInfo declares no equals, so image lists match only when they hold the very
     * same record objects; fresh records made by subSequence never equal earlier ones.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnnotatedText)) {
            return false;
        }
        AnnotatedText annotatedText = (AnnotatedText) obj;
        if (this.hasUrlAnnotations != annotatedText.hasUrlAnnotations) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, annotatedText.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageSpans, annotatedText.imageSpans)) {
            return false;
        }
        return Intrinsics.areEqual(this.urlSpans, annotatedText.urlSpans);
    }

    public final int hashCode() {
        // Folds text, imageSpans, urlSpans and the flag in that order with multiplier 31, over the
        // fields equals compares, so equal instances hash alike.
        return Boolean.hashCode(this.hasUrlAnnotations) + ((this.urlSpans.hashCode() + ((this.imageSpans.hashCode() + (this.text.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final int length() {
        return this.text.text.length();
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
        AnnotatedString text = this.text;
        AnnotatedString subSequence = text.subSequence(start, end);
        if (start > end) {
            String message = u2.k("start (", start, ") should be less than or equal to end (", end, ")");
            throw new IllegalArgumentException(message.toString());
        }
        ArrayList imageSpansInRange = new ArrayList();
        // Worked cases for range [2,5): span [1,3) overlaps and is kept; zero-length span [2,2)
        // passes the containment test and is kept; zero-length span [5,5) at the range end fails
        // all three tests and is skipped. For range [3,3), span [1,5) contains it and is kept.
        for (Object item : (Iterable) this.imageSpans) {
            InlineImageSpanInfo info = (InlineImageSpanInfo) item;
            int spanStart = info.start;
            int spanEnd = info.end;
            // Keep spans that overlap the range or nest with it
            if (Math.max(start, spanStart) >= Math.min(end, spanEnd)
                    && (start > spanStart || spanEnd > end || end == spanEnd && (spanStart == spanEnd) != (start == end))
                    && (spanStart > start || end > spanEnd || spanEnd == end && (start == end) != (spanStart == spanEnd))) {
                continue;
            }
            imageSpansInRange.add(item);
        }
        ArrayList arrayList = new ArrayList(Collections2.collectionSizeOrDefault(imageSpansInRange, 10));
        int imageCount = imageSpansInRange.size();
        int imageIndex = 0;
        while (imageIndex < imageCount) {
            Object item = imageSpansInRange.get(imageIndex);
            imageIndex++;
            InlineImageSpanInfo inlineImageSpanInfo = (InlineImageSpanInfo) item;
            // Offsets are clamped to the range, then shifted: range [3,8) turns [1,5) into [0,2)
            // and [6,10) into [3,5).
            arrayList.add(new InlineImageSpanInfo(inlineImageSpanInfo.span, inlineImageSpanInfo.id, Math.max(start, inlineImageSpanInfo.start) - start, Math.min(end, inlineImageSpanInfo.end) - start, inlineImageSpanInfo.registry));
        }
        List imageSpanList = CollectionUtils.toList(arrayList);
        if (start > end) {
            String message = u2.k("start (", start, ") should be less than or equal to end (", end, ")");
            throw new IllegalArgumentException(message.toString());
        }
        ArrayList urlSpansInRange = new ArrayList();
        for (Object item : (Iterable) this.urlSpans) {
            StorageProvider provider = (StorageProvider) item;
            int spanStart = provider.start;
            int spanEnd = provider.end;
            // Same keep rule as for image spans, so both lists are cut the same way.
            if (Math.max(start, spanStart) >= Math.min(end, spanEnd)
                    && (start > spanStart || spanEnd > end || end == spanEnd && (spanStart == spanEnd) != (start == end))
                    && (spanStart > start || end > spanEnd || spanEnd == end && (start == end) != (spanStart == spanEnd))) {
                continue;
            }
            urlSpansInRange.add(item);
        }
        ArrayList arrayList2 = new ArrayList(Collections2.collectionSizeOrDefault(urlSpansInRange, 10));
        int urlCount = urlSpansInRange.size();
        int urlIndex = 0;
        while (urlIndex < urlCount) {
            Object item = urlSpansInRange.get(urlIndex);
            urlIndex++;
            StorageProvider storageProvider = (StorageProvider) item;
            // Same clamp and shift; span, url and payload carry over unchanged.
            arrayList2.add(new StorageProvider(storageProvider.span, storageProvider.url, Math.max(start, storageProvider.start) - start, Math.min(end, storageProvider.end) - start, storageProvider.payload));
        }
        // The flag comes from querying the unsliced AnnotatedString from start to end for
        // annotations carrying the URL tag.
        return new AnnotatedText(subSequence, imageSpanList, CollectionUtils.toList(arrayList2), text.hasStringAnnotations(start, end, "com.example.compose.text.urlAnnotation"));
    }

    /**
     * Returns only the plain characters; span lists and the flag are dropped.
     */
    public final String toString() {
        return this.text.text;
    }
}
