// Stands in for Kotlin's parameter null check under a shrunk name (name first, then value).
package wg;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
