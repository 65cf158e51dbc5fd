package app.session;

/**
 * The per-account map (registry.SessionMap) under the name some callers give it.
 */
public abstract class SessionMap extends registry.SessionMap {
    public SessionMap(int concurrencyLevel) {
        super(concurrencyLevel);
    }
}
