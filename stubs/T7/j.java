package T7;

// Stand-in for kotlin.Pair (shrunk name): a is first, b is second.
public class j<A, B> implements java.io.Serializable {
    public final A a;
    public final B b;

    public j(A first, B second) {
        this.a = first;
        this.b = second;
    }

    public final A getFirst() {
        return a;
    }

    public final B getSecond() {
        return b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof j && java.util.Objects.equals(a, ((j<?, ?>) o).a) && java.util.Objects.equals(b, ((j<?, ?>) o).b);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(a) * 31 + java.util.Objects.hashCode(b);
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ")";
    }
}
