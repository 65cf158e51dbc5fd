/*
 * Calls onPlaybackStarted on each listener held in the music service's listeners collection.
 */
package pl.pellefen.music;

import java.util.ArrayList;
import java.util.List;

/** Tells the listeners: playback started. */
public class NotifyPlayingCommand implements Command {
    private final MusicService service;

    public NotifyPlayingCommand(MusicService service) {
        this.service = service;
    }

    @Override
    public void run() {
        List<PlaybackListener> listeners;
        // The snapshot is taken under the collection's lock and walked outside it, so callbacks
        // may add or remove listeners while the loop runs.
        synchronized (service.listeners) {
            listeners = new ArrayList<>(service.listeners);
        }
        for (PlaybackListener listener : listeners) {
            listener.onPlaybackStarted();
        }
    }
}
