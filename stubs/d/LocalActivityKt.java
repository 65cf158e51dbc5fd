package d;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class LocalActivityKt {
    public static Object LocalActivity;
}
