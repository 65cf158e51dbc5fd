package d;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

// Stand-in for androidx.activity.compose's setContent (shrunk name): the activity shows an empty frame and the
// content runs once with a composer that has the activity, its context, resources, view and configuration
// as composition locals. h is Result.throwOnFailure, merged here.
public final class d_2 {
    private d_2() {
    }

    public static void a(Activity activity, Object content) {
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        Object[][] locals = {
                {e_2.a, activity},
                {AndroidCompositionLocals_androidKt.b, activity},
                {AndroidCompositionLocals_androidKt.c, activity.getResources()},
                {AndroidCompositionLocals_androidKt.f, root},
                {AndroidCompositionLocals_androidKt.LocalConfiguration, activity.getResources().getConfiguration()},
        };
        compose(new l0.ComposerImpl(), locals, 0, (j8.e_2) content);
    }

    private static void compose(l0.s_2 composer, Object[][] locals, int index, j8.e_2 content) {
        if (index == locals.length) {
            content.i(composer, 0);
            return;
        }
        l0.b_2.a(new java.util.AbstractMap.SimpleImmutableEntry<>(locals[index][0], locals[index][1]),
                (j8.e_2) (c, changed) -> {
                    compose(composer, locals, index + 1, content);
                    return null;
                }, composer, 0);
    }

    public static void h(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
