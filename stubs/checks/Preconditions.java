// Stands in for Compose's internal precondition helpers.
package checks;

public final class Preconditions {
    private Preconditions() {
    }

    public static Void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
