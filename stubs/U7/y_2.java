package U7;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class y_2 {

    public static int b0(int p0) {
        return 0;
    }

    public static Object g0(java.util.ArrayList p0) {
        return null;
    }

    // getValue(map, key): the value, which must be present
    public static Object a0(Object key, java.util.Map<?, ?> map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) throw new java.util.NoSuchElementException("Key " + key + " is missing in the map.");
        return value;
    }
}
