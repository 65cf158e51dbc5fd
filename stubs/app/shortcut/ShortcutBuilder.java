// Stands in for Crashlytics' keys map of a session: the keys waiting to be written and where they go.
package app.shortcut;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import app.cache2.TextCache;
import app.text.TextLimiter;

public class ShortcutBuilder {
    public final AtomicReference<Runnable> pendingWrite = new AtomicReference<>();
    public final AtomicMarkableReference<TextLimiter> entriesRef = new AtomicMarkableReference<>(new TextLimiter(), false);
    public TextCache cache;
    public boolean internal;
}
