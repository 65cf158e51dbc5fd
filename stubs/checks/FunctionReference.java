// Stands in for kotlin.jvm.internal.FunctionReferenceImpl; hands on to it.
package checks;

public abstract class FunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
