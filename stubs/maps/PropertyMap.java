// Stands in for the property map of Compose's SemanticsConfiguration.
package maps;

public class PropertyMap {
    private final java.util.LinkedHashMap<Object, Object> values = new java.util.LinkedHashMap<>();

    public boolean contains(Object key) {
        return values.containsKey(key);
    }

    public Object get(Object key) {
        return values.get(key);
    }

    public void set(Object key, Object value) {
        values.put(key, value);
    }
}
