// Stands in for Compose's CompositionLocalMap (the locals in scope).
package runtime;

public interface LocalMap {
    Object get(Object key);
}
