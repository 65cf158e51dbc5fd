// Stands in for kotlin.enums.EnumEntries (the list of an enum's constants).
package enums;

import java.util.AbstractList;

public final class EntryList extends AbstractList<Object> implements b8.b_2 {
    private final Object[] constants;

    public EntryList(Object[] constants) {
        this.constants = constants.clone();
    }

    @Override
    public Object get(int index) {
        return constants[index];
    }

    @Override
    public int size() {
        return constants.length;
    }
}
