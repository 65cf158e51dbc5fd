package listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Receiver of the advert links (ggadv:) the app registers at start; the links are noted in the
 * log, the app has no advert screen to open for them.
 */
public final class RouletteProfile extends BroadcastReceiver {
    public final int kind;

    public RouletteProfile(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("Adverts", "Advert link " + intent.getData());
    }
}
