package providers;

/**
 * Builds a component when it is first asked for.
 */
public interface Callback {
    Object get();
}
