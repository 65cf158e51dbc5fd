package events;

import app.roulette.RouletteProfile;

/** Posted on the event bus when a roulette session produces a profile; sessionId names the session. */
public class SessionEvent {
    public final String sessionId;
    public final RouletteProfile payload;

    public SessionEvent(String sessionId, RouletteProfile payload) {
        this.sessionId = sessionId;
        this.payload = payload;
    }
}
