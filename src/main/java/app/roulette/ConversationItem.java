package app.roulette;

/** The roulette search failed (the spinner stops and the start screen tells why). */
public final class ConversationItem extends FieldValue {
    public static final ConversationItem INSTANCE = new ConversationItem();
}
