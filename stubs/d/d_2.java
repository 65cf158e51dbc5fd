// Stand-in for androidx.activity.compose's setContent (shrunk name): compose.ComposeHost.setContent (the
// activity shows an empty frame; the content is composed with the Android locals and recomposed on state
// changes). h is Result.throwOnFailure, merged here.
package d;

import android.app.Activity;

public final class d_2 {
    private d_2() {
    }

    public static void a(Activity activity, Object content) {
        compose.ComposeHost.setContent(activity, content);
    }

    public static void h(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
