// Stands in for Compose's measure policy of a keyed layout.
package app.keys;

public interface ComposeKey {
    Object compute(KeyScope scope, long constraints);
}
