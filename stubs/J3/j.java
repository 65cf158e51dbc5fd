package J3;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class j {

    public j(Object p0) {
    }
}
