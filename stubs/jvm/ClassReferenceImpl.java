package jvm;

// Stand-in for kotlin.jvm.internal.ClassReference: the Kotlin class of a Java class.
public final class ClassReferenceImpl implements ClassContainer, reflection.ClassReference {
    private final Class<?> jClass;

    public ClassReferenceImpl(Class<?> jClass) {
        this.jClass = jClass;
    }

    @Override
    public Class<?> jClass() {
        return jClass;
    }
}
