// Stands in for kotlin.jvm.internal.Lambda; hands on to it.
package kotlinjvm;

public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
