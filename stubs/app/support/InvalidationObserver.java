// Stand-in (skeleton): app.support.InvalidationObserver
package app.support;

public abstract class InvalidationObserver {
}
