// Stand-in for the shrunk build's toString helper of data classes: appends the last value and the closing text.
package text.format;

public final class KeyJoiner {
    private KeyJoiner() {
    }

    public static String join(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
