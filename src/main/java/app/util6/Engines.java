package app.util6;

import android.content.Context;

import app.registration.upload.AvatarUpdateScheduler;

/**
 * The avatar update engine of the app, under the name the avatar screens use.
 */
public final class Engines {
    private Engines() {
    }

    public static AvatarUpdateScheduler getEngine(Context context) {
        return util.AppUtils.getEngine(context);
    }
}
