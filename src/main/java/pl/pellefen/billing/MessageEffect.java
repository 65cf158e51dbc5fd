package pl.pellefen.billing;

/**
 * UI effect carrying a message; it has no equals, so it compares by identity.
 */
public final class MessageEffect implements UiEffect {
    public final String message;

    public MessageEffect(String message) {
        k8.j.e(message, "message");
        this.message = message;
    }
}
