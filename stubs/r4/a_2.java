package r4;

// Stand-in for compiler-generated helpers (shrunk name): data-class hash steps and toString pieces, and the
// Compose step that sets a node's key hash.
public final class a_2 {
    private a_2() {
    }

    // (acc + value) * multiplier
    public static int b(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static int c(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int d(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static StringBuilder l(String first, int a, String second, int b, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(a).append(second).append(b).append(third);
        return builder;
    }

    public static void s(StringBuilder builder, Object a, String second, Object b, String third) {
        builder.append(a).append(second).append(b).append(third);
    }

    public static String h(Object first, String second, Object third) {
        return first + second + third;
    }

    // ComposeUiNode.SetCompositeKeyHash: remembers the hash and applies it to the current node
    public static void p(int hash, l0.s_2 composer, int key, Object setter) {
        composer.m0(Integer.valueOf(hash));
        composer.set(setter, Integer.valueOf(key));
    }
}
