package A3;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class t_2 {

    public static A3.t_2 s(i.j p0) {
        return null;
    }
}
