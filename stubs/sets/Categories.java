// Stand-in for androidx.core's shortcut category helper: the category as a set.
package sets;

import java.util.HashSet;
import java.util.Set;

public final class Categories {
    private Categories() {
    }

    public static Set<String> getCategories(String category) {
        Set<String> set = new HashSet<>();
        set.add(category);
        return set;
    }
}
