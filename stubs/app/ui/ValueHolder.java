// Stand-in for a Navigation 3 entry decorator: its key and the content it wraps an entry in (entry, composer, changed).
package app.ui;

public class ValueHolder {
    public final Object key;
    public final kotlin.jvm.functions.Function3<Object, Object, Object, Object> content;

    public ValueHolder(Object key, kotlin.jvm.functions.Function3<Object, Object, Object, Object> content) {
        this.key = key;
        this.content = content;
    }
}
