package app.chat5;

/**
 * One display piece of a message (ChatMessage and its kinds).
 */
public interface BodyPart {
    /** Keeps the text selection (start, end) made in this piece. */
    void setContent(kotlin.Pair<Integer, Integer> selection);
}
