package strings;

/**
 * Joins text parts (the JavaScript bridge's calls).
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
