/*
 * Keeps one lifecycle callback object per application, built only through the ContextSingleton
 * factory; its constructor registers it, after which each activity start adds one to visibleCount
 * and each stop takes one off, so two starts and one stop leave 1.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

import registry.ContextSingleton;

/**
 * Counts the app's activities that are started (visible), from the moment it is first asked for.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static final ContextSingleton<ActivityTracker> factory = new ContextSingleton<>(ActivityTracker::new);

    public final AtomicInteger visibleCount = new AtomicInteger();

    /**
     * The application context is cast to Application because only Application offers lifecycle
     * registration; being private, the constructor is reached only through the factory.
     */
    private ActivityTracker(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        visibleCount.incrementAndGet();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        visibleCount.decrementAndGet();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
