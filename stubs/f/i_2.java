package f;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class i_2 {
    public android.content.IntentSender a;

    public android.content.Intent b;

    public Object c;

    public Object d;

    public i_2(Object p0, Object p1, Object p2, Object p3) {
    }
}
