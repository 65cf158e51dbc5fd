// Stands in for Compose's measure scope of a keyed layout (its state and the enclosing layout scope).
package app.keys;

public final class KeyScope {
    public final KeyState state;
    public final Object layoutScope;

    public KeyScope(KeyState state, Object layoutScope) {
        this.state = state;
        this.layoutScope = layoutScope;
    }
}
