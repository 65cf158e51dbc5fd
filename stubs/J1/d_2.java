// Stand-in for a shrunk helper class: hex encoding, a cached icon and painterResource.
package J1;

public class d_2 {
    /** The built check-circle outline icon, once built. */
    public static J0.f_2 c;

    // painterResource(id): the resource id stands for the painter (nothing is drawn)
    public static Object H(int id, Object composer) {
        return id;
    }

    /** Lower-case hex digits of the bytes, two a byte. */
    public static String h(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return sb.toString();
    }
}
