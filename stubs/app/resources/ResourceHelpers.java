// Stands in for Compose's stringResource and Kotlin's setOf under another name.
package app.resources;

import android.content.Context;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ResourceHelpers {
    private ResourceHelpers() {
    }

    public static String stringResource(int id, runtime.Composer composer) {
        return ((Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b)).getString(id);
    }

    public static <T> Set<T> setOf(T[] elements) {
        return new LinkedHashSet<>(Arrays.asList(elements));
    }
}
