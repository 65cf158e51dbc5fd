package text;

import android.app.Activity;

/** A per-activity helper of the roulette profile screen; it keeps the activity it serves. */
public final class TextCache {
    public final Activity activity;
    public final Object data;

    public TextCache(Activity activity, Object data) {
        this.activity = activity;
        this.data = data;
    }

    /** The avatar was tapped while online: the avatar is changed on the profile editor. */
    public void proceed() {
        activity.startActivity(new android.content.Intent().setClassName(activity, "pl.pellefen.profiles.ui.EditProfileActivity"));
    }
}
