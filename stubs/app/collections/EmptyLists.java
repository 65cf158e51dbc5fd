// Stand-in for Kotlin's EmptyList, under the three names the callers use.
package app.collections;

import java.util.Collections;
import java.util.List;

public final class EmptyLists {
    public static final List INSTANCE = Collections.emptyList();
    public static final List EMPTY = INSTANCE;
    public static final List instance = INSTANCE;

    private EmptyLists() {
    }
}
