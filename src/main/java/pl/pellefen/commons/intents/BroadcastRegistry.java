/*
 * Builds one filter for the audio-becoming-noisy and media-button actions and hands it to
 * ReceiverRegistry. That registry skips duplicate registrations and unregistrations of unknown
 * receivers.
 */
package pl.pellefen.commons.intents;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import pl.pellefen.commons.broadcast.ReceiverRegistry;

/** Registers receivers of the broadcasts about audio output: becoming noisy and media buttons. */
public final class BroadcastRegistry {
    private BroadcastRegistry() {
    }

    public static void register(Context context, BroadcastReceiver receiver) {
        IntentFilter filter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        // Both actions share one filter, so one receiver hears both, and a single unregister call
        // removes it for both.
        filter.addAction(Intent.ACTION_MEDIA_BUTTON);
        ReceiverRegistry.register(context, receiver, filter);
    }

    public static void unregister(Context context, BroadcastReceiver receiver) {
        ReceiverRegistry.unregister(context, receiver);
    }
}
