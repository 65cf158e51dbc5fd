package avatars;

import android.content.Context;
import android.net.Uri;

import app.cache.ImageHelper;

/**
 * Avatar addresses of users, under the name the chat screen uses.
 */
public final class AvatarUrls {
    public final ImageHelper helper;

    private AvatarUrls(ImageHelper helper) {
        this.helper = helper;
    }

    public static AvatarUrls getInstance(Context context) {
        return new AvatarUrls(ImageHelper.getInstance(context));
    }

    /** The avatar of the GG number at the size; a null name counts as none. */
    public Uri getAvatarUrl(long ggNumber, int size, long timestamp, String name) {
        return helper.getAvatarUrl((int) ggNumber, size, timestamp, name == null ? "" : name);
    }
}
