package app.intents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Intents the notifications open. */
public final class HexEncoder {
    private HexEncoder() {
    }

    /** Views the link (a notification's address) in whatever handles it. */
    public static Intent buildIntent(Context context, String link) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link));
    }
}
