// Stand-in for Kotlin's ArrayAsCollection: a list over an array.
package app.collections;

import java.util.AbstractList;

public class ArrayListView extends AbstractList<Object> {
    public final Object[] values;

    public ArrayListView(int unused, Object[] values) {
        this.values = values;
    }

    @Override
    public Object get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
