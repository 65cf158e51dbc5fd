package v;

// Stand-in for androidx.collection.SimpleArrayMap (shrunk name): the real map; c mirrors its size.
public class S_2 extends androidx.collection.SimpleArrayMap<Object, Object> {
    public int c;

    public S_2(int capacity) {
        super(capacity);
    }

    @Override
    public Object put(Object key, Object value) {
        Object old = super.put(key, value);
        c = size();
        return old;
    }

    @Override
    public Object remove(Object key) {
        Object old = super.remove(key);
        c = size();
        return old;
    }

    @Override
    public Object removeAt(int index) {
        Object old = super.removeAt(index);
        c = size();
        return old;
    }

    @Override
    public void clear() {
        super.clear();
        c = 0;
    }
}
