package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
public class r2_2 {
    public Object b;

    public Object c;

    public r2_2(Object p0) {
    }

    public Object b(Object p0) {
        return null;
    }
}
