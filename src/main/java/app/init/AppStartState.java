/*
 * Counts started activities through the application's lifecycle callbacks and keeps two
 * timestamps: when the app last came to the foreground and when it last went to the background.
 * Each timestamp is zero while the other state holds. The constructor registers the object itself,
 * so building it starts the tracking, and Holder builds the instance lazily. Only start and stop
 * events change anything; the other callbacks do nothing.
 */
package app.init;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Tracks whether the app has a started activity: foregroundStart holds the time the first activity
 * started (0 in the background), backgroundStart the time the last one stopped (0 in the
 * foreground).
 */
public final class AppStartState implements Application.ActivityLifecycleCallbacks {
    public static final Holder INSTANCE = new Holder();

    public final AtomicLong foregroundStart = new AtomicLong();
    /**
     * Set at construction time, so the app counts as in the background from then until an activity
     * starts.
     */
    public final AtomicLong backgroundStart = new AtomicLong(System.currentTimeMillis());
    private int startedActivities;

    public AppStartState(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only the step from 0 to 1 counts as entering the foreground; starting a second activity
        // leaves foregroundStart unchanged.
        if (startedActivities++ == 0) {
            backgroundStart.set(0L);
            foregroundStart.set(System.currentTimeMillis());
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The positive check stops a stop event without a matching start from pushing the count
        // below zero.
        if (startedActivities > 0 && --startedActivities == 0) {
            foregroundStart.set(0L);
            backgroundStart.set(System.currentTimeMillis());
        }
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

    /** The one AppStartState of the process, built on first use from the application context. */
    public static final class Holder {
        private volatile AppStartState value;

        public Object getOrCreate(Object context) {
            AppStartState state = value;
            if (state == null) {
                synchronized (this) {
                    // Read again under the lock, so two threads that both pass the first check
                    // build only one instance.
                    state = value;
                    if (state == null) {
                        state = new AppStartState((Context) context);
                        value = state;
                    }
                }
            }
            return state;
        }
    }
}
