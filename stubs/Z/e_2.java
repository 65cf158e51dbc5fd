package Z;

// Stand-in for a library hash helper (shrunk name): the data-class step (hash + field hash) * factor.
public final class e_2 {
    private e_2() {
    }

    public static int k(int hash, int factor, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
