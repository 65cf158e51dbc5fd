/*
 * Turns player events into service state. Start sets PLAYING, shows the notification, tells
 * listeners and prefetches. Pause hands over to pausePlaybackState. Completion moves on to the
 * next track or stops, and an error always stops.
 */
package pl.pellefen.music;

/** Turns the player's events into the service's state: playing, paused, the next track, stopped. */
public class MusicPlayerListener implements PlayerListener {
    private final MusicService service;

    public MusicPlayerListener(MusicService service) {
        this.service = service;
    }

    /**
     * The state is set to PLAYING first, then the notification, the listeners and the prefetch
     * follow, in that order.
     */
    @Override
    public void onStarted() {
        service.state = PlaybackState.PLAYING;
        service.showNotification();
        service.notifyPlaying();
        service.prefetch();
    }

    @Override
    public void onPaused() {
        service.pausePlaybackState();
    }

    @Override
    public void onCompleted() {
        // At the end of a track the next one is selected and its playback requested; after the
        // last track, playback stops.
        if (service.hasNext()) {
            service.playNext();
            service.requestPlay();
        } else {
            service.stopPlayback();
        }
    }

    @Override
    public void onError() {
        service.stopPlayback();
    }
}
