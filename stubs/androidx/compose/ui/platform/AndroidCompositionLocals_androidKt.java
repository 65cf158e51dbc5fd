// Stands in for Compose's Android composition locals (context, resources, view, configuration) as runtime stand-in keys.
package androidx.compose.ui.platform;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

public final class AndroidCompositionLocals_androidKt {
    private AndroidCompositionLocals_androidKt() {}

    /** LocalContext */
    public static final AndroidLocal<Context> b = new AndroidLocal<>();
    /** LocalResources */
    public static final AndroidLocal<Resources> c = new AndroidLocal<>();
    /** LocalView */
    public static final AndroidLocal<View> f = new AndroidLocal<>();
    public static final AndroidLocal<Context> LocalContext = b;
    public static final AndroidLocal<View> LocalView = f;
    public static final AndroidLocal<Configuration> LocalConfiguration = new AndroidLocal<>();
}
