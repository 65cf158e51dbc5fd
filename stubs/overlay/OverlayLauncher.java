// Stand-in for the Mobile Ads SDK's overlay launcher: starts the ad activity's intent.
package overlay;

import android.content.Context;
import android.content.Intent;

public class OverlayLauncher {
    public static void launch(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public static void launchWithResult(Context context, Intent intent, com.google.android.gms.internal.ads.Hl loadContext, Object extras) {
        launch(context, intent);
    }
}
