/*
 * Immutable record of one inline image: its ImageSpan, a non-null id, start and end offsets into
 * the text, and a ProviderRegistry. It declares no equals, so instances compare by identity.
 */
package richtext.spans;

import android.text.style.ImageSpan;

import kotlin.jvm.internal.Intrinsics;

import providers.ProviderRegistry;

public final class InlineImageSpanInfo {
    public final ImageSpan span;
    public final String id;
    public final int start;
    public final int end;
    public final ProviderRegistry registry;

    public InlineImageSpanInfo(ImageSpan span, String id, int start, int end, ProviderRegistry registry) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.span = span;
        this.id = id;
        this.start = start;
        this.end = end;
        this.registry = registry;
    }
}
