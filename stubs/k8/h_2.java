package k8;

// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (shrunk name): b is the bound receiver.
public abstract class h_2 extends b_2 {
    public final Object b;
    public final Class c;
    public final String d;
    public final String e;
    public final int f;

    public h_2(int arity, Class owner, String name, String signature, int flags) {
        this(arity, a, owner, name, signature, flags, 0);
    }

    /**
     * Drops flags and extraFlags, which Kotlin's function reference keeps.
     */
    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        this.b = receiver;
        this.c = owner;
        this.d = name;
        this.e = signature;
        this.f = arity;
    }
}
