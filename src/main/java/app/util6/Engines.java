package app.util6;

import android.content.Context;

import app.registration.upload.AvatarUpdateScheduler;
import registry.ContextSingleton;

/**
 * The avatar update scheduler of the app.
 */
public final class Engines {
    private static final ContextSingleton<AvatarUpdateScheduler> SCHEDULER = new ContextSingleton<>(AvatarUpdateScheduler::new);

    private Engines() {
    }

    public static AvatarUpdateScheduler getEngine(Context context) {
        return SCHEDULER.get(context);
    }
}
