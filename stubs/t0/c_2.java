package t0;

// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (shrunk name): calls its block with
// the arguments it gets.
public class c_2 implements j8.e_2, j8.f_2<Object, Object, Object, Object>, j8.g_2 {
    public final int a;
    public final Object b;
    public final boolean c;

    public c_2(int key, Object block, boolean tracked) {
        this.a = key;
        this.b = block;
        this.c = tracked;
    }

    @Override
    public Object i(Object p1, Object p2) {
        return b instanceof j8.e_2 ? ((j8.e_2) b).i(p1, p2)
                : ((kotlin.jvm.functions.Function2<Object, Object, Object>) b).invoke(p1, p2);
    }

    @Override
    public Object c(Object p1, Object p2, Object p3) {
        return b instanceof j8.f_2 ? ((j8.f_2<Object, Object, Object, Object>) b).c(p1, p2, p3)
                : ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) b).invoke(p1, p2, p3);
    }

    @Override
    public Object f(Object p1, Object p2, Object p3, Object p4) {
        return b instanceof j8.g_2 ? ((j8.g_2) b).f(p1, p2, p3, p4)
                : ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) b).invoke(p1, p2, p3, p4);
    }
}
