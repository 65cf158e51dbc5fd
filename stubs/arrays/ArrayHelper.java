// Stands in for Kotlin's ArraysKt.contains under another name.
package arrays;

import java.util.Objects;

public final class ArrayHelper {
    private ArrayHelper() {
    }

    public static boolean contains(Object[] array, Object element) {
        for (Object item : array) {
            if (Objects.equals(item, element)) {
                return true;
            }
        }
        return false;
    }
}
