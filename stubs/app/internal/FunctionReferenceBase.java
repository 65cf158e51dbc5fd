// Stands in for kotlin.jvm.internal.FunctionReferenceImpl under a plain name: the shrunk k8.h_2.
package app.internal;

public abstract class FunctionReferenceBase extends k8.h_2 {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
