// Stands in for Compose UI's composition locals: the graphics layer context, the URI handler (opens a VIEW intent) and the view configuration.
package platform;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class Locals {
    public static final runtime.StaticLocalKey graphicsContext = new runtime.StaticLocalKey(
            (kotlin.jvm.functions.Function0<Object>) () -> new graphics.LayerContext() {
            });
    public static final runtime.StaticLocalKey uriHandler = new runtime.StaticLocalKey(
            (kotlin.jvm.functions.Function0<Object>) () -> (UriOpener) uri -> {
                // With no current composer the URI is silently dropped, whereas Compose's handler
                // always holds its view's context and starts the activity.
                Context context = context();
                if (context != null) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            });
    public static final runtime.StaticLocalKey viewConfiguration = new runtime.StaticLocalKey(
            (kotlin.jvm.functions.Function0<Object>) () -> {
                Context context = context();
                return new ViewConfig(context != null ? android.view.ViewConfiguration.get(context) : null);
            });

    private Locals() {
    }

    private static Context context() {
        runtime.Composer composer = runtime.Composer.current();
        return composer != null ? composer.context : null;
    }
}
