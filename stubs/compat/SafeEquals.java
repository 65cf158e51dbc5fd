// Stands in for kotlin.jvm.internal.Intrinsics.areEqual under a renamed name.
package compat;

import java.util.Objects;

public final class SafeEquals {
    private SafeEquals() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
