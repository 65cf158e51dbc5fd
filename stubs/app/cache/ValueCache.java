// Stands in for Compose's lazy layout item content under another name.
package app.cache;

public interface ValueCache {
}
