package urls;

/**
 * The base address of the peeks (media) server, parsed and kept as text.
 */
public class PeeksMediaUrl {
    public final String url;

    public PeeksMediaUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
