/*
 * Offers two identically behaving null-safe equality checks, both delegating to Objects.equals:
 * two nulls are equal, one null is not.
 */
package util;

import java.util.Objects;

/** Null-safe equality between two values. */
public final class SafeEquals {
    private SafeEquals() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
