package app.chat5;

/**
 * BodyPart combined with ContentHolder, so its content can be read, replaced and read back as a
 * String body.
 */
public interface TextPart extends BodyPart, ContentHolder {
}
