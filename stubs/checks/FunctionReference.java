// Stands in for kotlin.jvm.internal.FunctionReferenceImpl (a constructor or method reference), on the plain shrunk base k8.h_2 so it may implement typed function interfaces.
package checks;

public abstract class FunctionReference extends k8.h_2 {
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
