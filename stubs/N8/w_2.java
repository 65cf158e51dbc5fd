package N8;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class w_2 {
    // the address as text (null for subclasses that are no address)
    public final String url;

    public w_2() {
        this.url = null;
    }

    public w_2(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url != null ? url : super.toString();
    }
}
