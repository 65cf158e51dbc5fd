// Stands in for Compose's stringResource under a renamed name.
package resources;

public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, Object composer) {
        return Strings.stringResource(id, composer);
    }
}
