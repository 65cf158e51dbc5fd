/*
 * Calls onTrackChanged on each listener in the music service's listeners collection;
 * PlaybackListener has no separate preparing callback, so this is the same call the track-changed
 * command makes.
 */
package pl.pellefen.music;

import java.util.ArrayList;
import java.util.List;

/** Tells the listeners: a track is being fetched before it plays. */
public class NotifyPreparingCommand implements Command {
    private final MusicService service;

    public NotifyPreparingCommand(MusicService service) {
        this.service = service;
    }

    @Override
    public void run() {
        List<PlaybackListener> listeners;
        // Copied under the lock and iterated unlocked, so a listener that unregisters itself does
        // not disturb the loop.
        synchronized (service.listeners) {
            listeners = new ArrayList<>(service.listeners);
        }
        for (PlaybackListener listener : listeners) {
            listener.onTrackChanged();
        }
    }
}
