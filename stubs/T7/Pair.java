package T7;

// Stand-in for kotlin.Pair under its plain name.
public class Pair<A, B> extends j<A, B> {
    public Pair(A first, B second) {
        super(first, second);
    }
}
