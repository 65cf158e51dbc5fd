package core;

/**
 * The per-account map under the name some callers give it.
 */
public abstract class SessionMap extends registry.SessionMap {
    public SessionMap(int concurrencyLevel) {
        super(concurrencyLevel);
    }
}
