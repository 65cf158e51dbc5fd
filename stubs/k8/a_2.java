package k8;

// Stand-in for kotlin.jvm.internal.AdaptedFunctionReference (shrunk name): a is the bound receiver.
public abstract class a_2 extends b_2 {
    public final Object a;
    public final Class b;
    public final String c;
    public final String d;
    public final int e;

    public a_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.a = receiver;
        this.b = owner;
        this.c = name;
        this.d = signature;
        this.e = arity;
    }
}
