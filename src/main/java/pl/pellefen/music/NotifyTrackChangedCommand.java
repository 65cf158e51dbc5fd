/*
 * Calls onTrackChanged on each listener held in the music service's listeners collection.
 */
package pl.pellefen.music;

import java.util.ArrayList;
import java.util.List;

/** Tells the listeners: another track is the current one. */
public class NotifyTrackChangedCommand implements Command {
    private final MusicService service;

    public NotifyTrackChangedCommand(MusicService service) {
        this.service = service;
    }

    @Override
    public void run() {
        List<PlaybackListener> listeners;
        // Snapshotting under the lock lets listeners add or remove themselves during
        // onTrackChanged without affecting this loop.
        synchronized (service.listeners) {
            listeners = new ArrayList<>(service.listeners);
        }
        for (PlaybackListener listener : listeners) {
            listener.onTrackChanged();
        }
    }
}
