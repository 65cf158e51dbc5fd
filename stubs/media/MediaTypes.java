// Stands in for okhttp3.MediaType's parsing companion under another name.
package media;

public final class MediaTypes {
    private MediaTypes() {
    }

    public static okhttp3.MediaType parse(String type) {
        return okhttp3.MediaType.parse(type);
    }
}
