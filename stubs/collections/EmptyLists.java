// Stands in for kotlin.collections.EmptyList under a renamed name.
package collections;

import java.util.List;

public final class EmptyLists {
    public static final List EMPTY = kotlin.collections.CollectionsKt.emptyList();
    public static final List INSTANCE = EMPTY;
    public static final List instance = EMPTY;

    private EmptyLists() {
    }
}
