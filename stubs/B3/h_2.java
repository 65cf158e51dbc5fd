// Stands in for ContentInfoCompat's API 31 helpers over the framework ContentInfo.Builder.
package B3;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class h_2 {
    private h_2() {
    }

    public static ContentInfo.Builder i(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void r() {
    }

    public static ContentInfo.Builder j(Object other) {
        return new ContentInfo.Builder((ContentInfo) other);
    }

    public static void u(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void s(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void v(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void t(ContentInfo.Builder builder, ClipData clip) {
        builder.setClip(clip);
    }
}
