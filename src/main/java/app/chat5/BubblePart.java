/*
 * Marker subtype of BodyPart that declares no members of its own.
 */
package app.chat5;

public interface BubblePart extends BodyPart {
}
