package app.avatar;

import android.net.Uri;

/** Addresses of avatar images on the avatar download service. */
public final class AvatarUrls {
    private AvatarUrls() {
    }

    /**
     * The avatar of uin at size pixels square, in the given version; null when the service address
     * is missing. fallback names the image the service answers with when the user has none.
     */
    public static Uri buildAvatarUri(int uin, int size, long version, String avatarsUrl, String fallback) {
        if (avatarsUrl == null || avatarsUrl.isEmpty()) {
            return null;
        }
        String base = avatarsUrl.endsWith("/") ? avatarsUrl.substring(0, avatarsUrl.length() - 1) : avatarsUrl;
        Uri.Builder builder = Uri.parse(base + "/avatars/user," + uin + "/s," + size + "x" + size).buildUpon()
                .appendQueryParameter("v", String.valueOf(version));
        if (fallback != null) {
            builder.appendQueryParameter("default", fallback);
        }
        return builder.build();
    }
}
