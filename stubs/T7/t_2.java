package T7;

// Stand-in for kotlin.ULong (shrunk name): a holds the bits.
public final class t_2 implements Comparable<t_2> {
    public final long a;

    public t_2(long data) {
        this.a = data;
    }

    @Override
    public int compareTo(t_2 other) {
        return Long.compareUnsigned(a, other.a);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof t_2 && ((t_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return Long.toUnsignedString(a);
    }
}
