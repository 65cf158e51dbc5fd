package app.ui2;

import android.os.Build;
import android.os.Bundle;
import app.chat.ClickHandler;
import app.exit.ExitBroadcast;
import component.BarStyle;
import component.EdgeToEdgeHelper;
import component.ListenerOwner;
import themes.ThemeResolver;

public abstract class BaseActivity extends ListenerOwner {

    /**
     * Receiver registered in onCreate and unregistered in onDestroy.
     */
    public final AppExitReceiver eventReceiver =
            new AppExitReceiver(1, this);

    /**
     * Calls the superclass {@code finish()} on the given activity.
     */
    public static final void finishActivity(BaseActivity activity) {
        // Goes through superFinish, so finish overrides below BaseActivity are bypassed.
        activity.superFinish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Apply the configured theme before the views are created
        setTheme(ThemeResolver.getThemeRes(this));
        super.onCreate(savedInstanceState);
        // Edge-to-edge handling is applied only up to API level 34; newer levels skip this helper.
        if (Build.VERSION.SDK_INT <= 34) {
            EdgeToEdgeHelper.enable(this,
                    new BarStyle(0, 0, 0,
                            new ClickHandler(24, this)),
                    ThemeResolver.getNavigationBarStyle(this));
        }
        // Register the exit receiver
        ExitBroadcast.registerExitReceiver(this, eventReceiver);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregister the broadcast receiver registered in onCreate
        AppExitReceiver receiver = this.eventReceiver;
        try {
            // Catching the exception lets onDestroy complete even when onCreate never reached the
            // receiver registration.
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // The receiver was not registered
        }
    }

    /**
     * Private bridge that lets the static finishActivity reach the superclass finish.
     */
    private void superFinish() {
        super.finish();
    }

}
