// Stand-in for compiler-generated helpers under a plain name: a message joined onto a builder.
package r4;

public final class KeyJoiner {
    private KeyJoiner() {
    }

    public static String j(StringBuilder builder, String a, String b) {
        builder.append(a).append(b);
        return builder.toString();
    }
}
