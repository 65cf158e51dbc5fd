/*
 * Pauses the service's playback when a headset-plug broadcast reports the headset as removed.
 */
package pl.pellefen.music;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Pauses the music when the headset is unplugged. */
public class HeadsetReceiver extends BroadcastReceiver {
    private final MusicService service;

    public HeadsetReceiver(MusicService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A state of 0 means unplugged; a missing extra also reads as 0. The playing check keeps
        // an already paused player from being paused again.
        if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction()) && intent.getIntExtra("state", 0) == 0
                && service.isPlaying()) {
            service.pausePlayer();
        }
    }
}
