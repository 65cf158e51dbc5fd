/*
 * Calls onPlaybackPaused on each listener held in the music service's listeners collection.
 */
package pl.pellefen.music;

import java.util.ArrayList;
import java.util.List;

/** Tells the listeners: playback paused. */
public class NotifyPausedCommand implements Command {
    private final MusicService service;

    public NotifyPausedCommand(MusicService service) {
        this.service = service;
    }

    @Override
    public void run() {
        List<PlaybackListener> listeners;
        // Copying under the collection's own lock lets a callback register or unregister listeners
        // without changing the list being walked.
        synchronized (service.listeners) {
            listeners = new ArrayList<>(service.listeners);
        }
        for (PlaybackListener listener : listeners) {
            listener.onPlaybackPaused();
        }
    }
}
