package y8;

// Stand-in for okhttp3.RequestBody's and MediaType's factories: hands on to okhttp.
public final class HttpBodies {
    private HttpBodies() {
    }

    public static okhttp3.MediaType mediaType(String value) {
        return okhttp3.MediaType.parse(value);
    }

    public static ph.RequestPayload create(String content, okhttp3.MediaType type) {
        return new ph.RequestPayload(okhttp3.RequestBody.create(content, type));
    }
}
