package app.chat5;

/**
 * One display piece of a message (ChatMessage and its kinds).
 */
public interface BodyPart {
}
