package messaging;

/**
 * A chat as the older chat model names it (the app's chat).
 */
public interface Conversation extends app.chat5.Conversation {
}
