/*
 * Activity that, on creation, launches ThemeSettingsStartContinuation on its lifecycle scope and
 * then sets Compose content. That content is built by ThemeOptionContent from the window title, a
 * flag for API level 31 or later, and a ThemeCallback bound to this activity.
 */
package pl.pellefen.preferences;

import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.compose.ComposableLambda;
import app.compose.ComposeContent;
import app.coroutines.CoroutineLauncher;
import app.painter.ThemeCallback;
import app.support.TaskSupport;
import app.ui2.BaseActivity;

public final class ThemeSettingsActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        boolean isAtLeastS = true;
        // The flag is true from API 31 upward; for example, it is false on API 30.
        if (Build.VERSION.SDK_INT < 31) {
            isAtLeastS = false;
        }
        ThemeCallback themeCallback = new ThemeCallback(7, this);
        String title = getTitle().toString();
        LifecycleCoroutineScope lifecycleScope = TaskSupport.lifecycleScope(this);
        // The coroutine belongs to the lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        CoroutineLauncher.launch(lifecycleScope, null, null, new ThemeSettingsStartContinuation(this, null), 3);
        ThemeOptionContent content = new ThemeOptionContent(title, isAtLeastS, themeCallback);
        // The content lambda is registered under a fixed key, with ThemeOptionContent as its body.
        ComposeContent.setContent(this, new ComposableLambda(375248510, content, true));
    }
}
