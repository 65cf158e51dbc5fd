// Stands in for Compose's internal requirement helpers.
package checks;

public final class Requirements {
    private Requirements() {
    }

    public static Void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
