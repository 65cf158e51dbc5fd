/*
 * Delegates to Objects.equals: two nulls are equal, but one null alone is not.
 */
package app.common;

import java.util.Objects;

/**
 * Null-safe equality.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
