// Stands in for androidx.activity's OnBackPressedDispatcher built with its fallback (the host's own back action).
package components;

public final class BackDispatcher {
    public final Object fallback;

    public BackDispatcher(Object fallback) {
        this.fallback = fallback;
    }
}
