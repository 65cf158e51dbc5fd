// Stand-in for a shrunk helper class; only its hex encoding is written so far.
package J1;

public class d_2 {
    /** Lower-case hex digits of the bytes, two a byte. */
    public static String h(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return sb.toString();
    }
}
