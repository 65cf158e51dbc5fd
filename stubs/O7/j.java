package O7;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class j {

    public j(android.content.Context p0) {
    }
}
