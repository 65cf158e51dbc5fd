package G;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class X_2 {

    public static x0.Modifier a() {
        return null;
    }
}
