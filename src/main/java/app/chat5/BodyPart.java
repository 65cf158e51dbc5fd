package app.chat5;

/**
 * One display piece of a message (ChatMessage and its kinds).
 */
public interface BodyPart {
    /** Keeps the text selection (start, end) made in this piece. */
    void setContent(kotlin.Pair<Integer, Integer> selection);

    /** The text selection kept by setContent, or null when none was made. */
    kotlin.Pair<Integer, Integer> selectionRange();
}
