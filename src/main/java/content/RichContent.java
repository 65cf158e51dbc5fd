package content;

/**
 * A message's text prepared for display (links and emoticons found in it).
 */
public final class RichContent {
    public final CharSequence text;

    public RichContent(CharSequence text) {
        this.text = text;
    }
}
