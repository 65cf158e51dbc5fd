// Stands in for Crashlytics' UserMetadata: the session, its store, the user id waiting to be written (pendingText, also currentText) and the worker that writes it.
package app.cache2;

import java.util.concurrent.atomic.AtomicMarkableReference;

public class TextCache {
    public Object store;
    public Object sessionId;
    public Object dispatcher;
    public final AtomicMarkableReference<String> pendingText = new AtomicMarkableReference<>(null, false);
    public final Object currentText = pendingText;
}
