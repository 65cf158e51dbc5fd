// Stand-in for Navigation 3's NavEntry: a screen key, its content key, metadata and content (called with the key).
package app.ui;

public class CachedResult {
    public final Object key;
    public final Object contentKey;
    public final Object metadata;
    public final Object content;

    public CachedResult(Object key, Object contentKey, Object metadata, Object content) {
        this.key = key;
        this.contentKey = contentKey;
        this.metadata = metadata;
        this.content = content;
    }

    public void render(runtime.Composer composer) {
        lambdas.Invoke.call(content, key, composer, 0);
    }
}
