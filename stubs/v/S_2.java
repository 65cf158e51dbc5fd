package v;

// Stand-in for androidx.collection.SimpleArrayMap (shrunk name): the real map.
public class S_2 extends androidx.collection.SimpleArrayMap<Object, Object> {
    public S_2(int capacity) {
        super(capacity);
    }
}
