// Stands in for okhttp3.MediaType.get under another name; gives the shrunk media type.
package mime;

public final class MimeTypes {
    private MimeTypes() {
    }

    public static N8.y_2 parse(String type) {
        return new N8.y_2(okhttp3.MediaType.get(type));
    }
}
