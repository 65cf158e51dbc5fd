// Stand-in for a security library's random helper: bytes from a SecureRandom.
package random;

public final class RandomBytes {
    private static final java.security.SecureRandom RANDOM = new java.security.SecureRandom();

    private RandomBytes() {
    }

    public static byte[] generate(int length) {
        byte[] bytes = new byte[length];
        RANDOM.nextBytes(bytes);
        return bytes;
    }
}
