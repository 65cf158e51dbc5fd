// Stands in for kotlin.collections.EmptyList under a renamed name.
package lists;

import java.util.List;

public final class EmptyLists {
    public static final List EMPTY = kotlin.collections.CollectionsKt.emptyList();

    private EmptyLists() {
    }
}
