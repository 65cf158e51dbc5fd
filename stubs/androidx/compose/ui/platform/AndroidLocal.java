// Stands in for Compose's ProvidableCompositionLocal of an Android value: a runtime stand-in key read from the composer that is composing now.
package androidx.compose.ui.platform;

import app.runtime.LocalValueKey;

public final class AndroidLocal<T> extends LocalValueKey {
    AndroidLocal() {
        super(null);
    }

    @SuppressWarnings("unchecked")
    public T getCurrent() {
        runtime.Composer composer = runtime.Composer.current();
        if (composer == null) throw new IllegalStateException("No composition is running to read this local from");
        return (T) composer.consume(this);
    }
}
