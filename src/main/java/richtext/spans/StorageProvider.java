package richtext.spans;

import android.text.style.URLSpan;

/**
 * A link span with its address, its start and end offsets in the text and what it carries, as
 * AnnotatedText keeps its url spans.
 */
public final class StorageProvider {
    public final URLSpan span;
    public final String url;
    public final int start;
    public final int end;
    public final Object payload;

    public StorageProvider(URLSpan span, String url, int start, int end, Object payload) {
        this.span = span;
        this.url = url;
        this.start = start;
        this.end = end;
        this.payload = payload;
    }
}
