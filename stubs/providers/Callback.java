// Stand-in for Firebase components' Provider (shrunk name): builds a component when it is first asked for.
package providers;

/**
 * Builds a component when it is first asked for.
 */
public interface Callback {
    Object get();
}
