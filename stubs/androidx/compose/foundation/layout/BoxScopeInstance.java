// Stands in for Compose's BoxScopeInstance as Java callers use it: align passes the modifier through (nothing is laid out).
package androidx.compose.foundation.layout;

public final class BoxScopeInstance {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    private BoxScopeInstance() {}

    public <M> M align(Object modifier, Object alignment) {
        return a_2.same(modifier);
    }
}
