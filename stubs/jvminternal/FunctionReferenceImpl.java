// Stands in for kotlin.jvm.internal.FunctionReferenceImpl (a constructor or method reference).
package jvminternal;

@SuppressWarnings("rawtypes")
public abstract class FunctionReferenceImpl extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
