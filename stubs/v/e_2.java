package v;

// Stand-in for androidx.collection.SimpleArrayMap (shrunk name, second copy): the real map.
public class e_2 extends androidx.collection.SimpleArrayMap<Object, Object> {
    public e_2(int capacity) {
        super(capacity);
    }

    // putAll of a plain map (ArrayMap's form)
    public void putAll(java.util.Map<?, ?> map) {
        for (java.util.Map.Entry<?, ?> entry : map.entrySet()) put(entry.getKey(), entry.getValue());
    }
}
