package avatars;

import android.content.Context;
import android.net.Uri;

import app.cache.ImageHelper;

/**
 * Avatar addresses of users for the older chat screens (the image helper builds them).
 */
public final class AvatarLoader {
    public final ImageHelper helper;

    private AvatarLoader(ImageHelper helper) {
        this.helper = helper;
    }

    public static AvatarLoader from(Context context) {
        return new AvatarLoader(ImageHelper.getInstance(context));
    }

    /** The avatar of the user with the GG number at the size (0: no timestamp known). */
    public Uri getAvatar(long ggNumber, int size, long timestamp) {
        return helper.getAvatarUrl((int) ggNumber, size, timestamp, "");
    }
}
