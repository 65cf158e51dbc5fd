// Stand-in for kotlin's setOf(element) under another name.
package app.collect;

public final class SetUtils {
    private SetUtils() {
    }

    public static java.util.Set setOf(Object element) {
        return java.util.Collections.singleton(element);
    }
}
