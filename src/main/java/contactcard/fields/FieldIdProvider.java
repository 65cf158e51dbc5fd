package contactcard.fields;

import java.util.HashMap;

import kinds.FieldKind;

/**
 * Gives each field editor a view id of its own, the same one for the same kind and value while
 * the card is edited, so that focus and errors find the editor again.
 */
public final class FieldIdProvider {
    private final HashMap<String, Integer> ids = new HashMap<>();
    private int nextId = 1;

    /** childIndex -1 stands for the whole value. */
    public int viewIdFor(FieldKind kind, FieldValue value, int childIndex) {
        String key = kind.key + '*' + System.identityHashCode(value) + (childIndex == -1 ? "" : "*" + childIndex);
        Integer id = ids.get(key);
        if (id == null) {
            id = nextId++ & 0xffff;
            ids.put(key, id);
        }
        return id;
    }

    public int getViewId(FieldKind kind, FieldValue value, int childIndex) {
        return viewIdFor(kind, value, childIndex);
    }
}
