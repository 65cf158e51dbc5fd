// Stand-in for the shrunk build's string and hash helpers of compiled data classes.
package textutil;

public final class KeyJoiner {
    private KeyJoiner() {
    }

    // (result + value) * factor
    public static int hashStep(int value, int result, int factor) {
        return (result + value) * factor;
    }

    public static void append(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }
}
