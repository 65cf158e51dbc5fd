// Stand-in for okio's ByteString under another name: bytes of text, their digest and its hex form.
package bytes;

public final class ByteString {
    private final byte[] data;

    private ByteString(byte[] data) {
        this.data = data;
    }

    public static ByteString encodeUtf8(String text) {
        return new ByteString(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public ByteString digest(String algorithm) {
        try {
            return new ByteString(java.security.MessageDigest.getInstance(algorithm).digest(data));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }

    public String hex() {
        return okio.ByteString.of(data, 0, data.length).hex();
    }
}
