// Stands in for hashing helpers: the data-class hash step of a string, and a cache key of text (hex MD5).
package hashing;

public final class Hashing {
    private Hashing() {
    }

    public static int combine(int hash, int factor, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static String hash(String text) {
        try {
            java.security.MessageDigest md5 = java.security.MessageDigest.getInstance("MD5");
            return encoding.HexEncoder.encode(md5.digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
