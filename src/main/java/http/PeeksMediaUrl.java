package http;

/**
 * The peeks media base address under the name the message renderer uses.
 */
public class PeeksMediaUrl extends urls.PeeksMediaUrl {
    public PeeksMediaUrl(String url) {
        super(url);
    }
}
