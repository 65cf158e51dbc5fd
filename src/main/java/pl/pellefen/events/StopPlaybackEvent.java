package pl.pellefen.events;

/** Asks the music service to stop playing. */
public final class StopPlaybackEvent {

    public StopPlaybackEvent() {

    }
}
