// Stands in for Compose's stringResource: the text of a string resource, read from the application's resources.
package resources;

import android.content.Context;

public final class Strings {
    private Strings() {
    }

    /** The running application (what the composition's LocalContext would give). */
    static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String stringResource(int id, Object composer) {
        return application().getString(id);
    }
}
