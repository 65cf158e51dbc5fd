package k8;

// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under its plain name.
public abstract class FunctionReferenceImpl extends h_2 {
    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
