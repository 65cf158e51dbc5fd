// Stands in for kotlin.jvm.internal.Intrinsics.areEqual under a renamed name.
package compat;

import java.util.Objects;

public final class Equality {
    private Equality() {
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
