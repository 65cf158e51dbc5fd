// Stands in for Kotlin's EmptyCoroutineContext under another name.
package app.context;

public final class EmptyContext {
    public static final EmptyContext instance = new EmptyContext();

    private EmptyContext() {
    }
}
