package d;

// Stand-in (draft) for a library class under its shrunk name.
public class LocalActivityKt {
    public static Object LocalActivity;
}
