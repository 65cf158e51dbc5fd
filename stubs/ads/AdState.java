package ads;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class AdState {
    public Object ad;

    public Object value;

    public Object d() {
        return null;
    }
}
