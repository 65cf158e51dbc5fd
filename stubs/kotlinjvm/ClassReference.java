// Stands in for kotlin.jvm.internal.ClassReference: the class of a view model to create.
package kotlinjvm;

public final class ClassReference {
    public final Class<?> jClass;

    public ClassReference(Class<?> jClass) {
        this.jClass = jClass;
    }
}
