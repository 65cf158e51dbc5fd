// Stands in for Compose's CompositionLocalMap: the composition locals in scope, over those of the parent.
package runtime;

import java.util.HashMap;

public class CompositionLocalMap implements app.runtime.CompositionReference, composeruntime.CompositionLocalMap {
    private final CompositionLocalMap parent;
    private final HashMap<Object, Object> values = new HashMap<>();

    public CompositionLocalMap(CompositionLocalMap parent) {
        this.parent = parent;
    }

    public void put(Object key, Object value) {
        values.put(key, value);
    }

    @Override
    public Object get(Object key) {
        for (CompositionLocalMap m = this; m != null; m = m.parent) {
            if (m.values.containsKey(key)) return m.values.get(key);
        }
        // A key that no map in the chain provides reruns its default factory on every lookup,
        // while Compose computes a local's default once.
        return key instanceof CompositionLocalKey ? ((CompositionLocalKey) key).defaultValue() : null;
    }
}
