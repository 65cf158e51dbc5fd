package N8;

// Stand-in for okhttp3.MediaType (shrunk name) over the real one.
public class y_2 {
    public final okhttp3.MediaType a;

    public y_2(okhttp3.MediaType type) {
        this.a = type;
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
