package C;

// Stand-in for a shrunk lambda class: the gallery's permission-result callback (kind 1), which does nothing here.
public class n0_2 implements j8.c_2 {

    public n0_2(Object p0, Object p1, Object p2, Object p3, Object p4, int p5) {
    }

    @Override
    public Object e(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
