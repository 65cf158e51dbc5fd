// Stands in for toImmutableList and a Compose box-like container that runs its content.
package app.categories;

import java.util.List;

public final class Categories {
    private Categories() {
    }

    public static v8.b_2 toImmutableList(List<?> items) {
        return V3.g_2.O(items);
    }

    public static void CategoryContainer(Object modifier, lambdas.ComposableLambda content, app.runtime.Composer composer, int changed) {
        content.invoke(composer, 6);
    }
}
