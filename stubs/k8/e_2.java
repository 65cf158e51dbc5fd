package k8;

// Stand-in for kotlin.jvm.internal.ClassReference (shrunk name): the Kotlin class of a Java class.
public final class e_2 implements kotlin.jvm.internal.ClassBasedDeclarationContainer {
    public final Class a;

    public e_2(Class jClass) {
        this.a = jClass;
    }

    @Override
    public Class<?> getJClass() {
        return a;
    }

    @Override
    public java.util.Collection<kotlin.reflect.KCallable<?>> getMembers() {
        // Gives an empty list in this stub, whereas Kotlin's ClassReference throws because
        // reflection is not available.
        return java.util.Collections.emptyList();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && ((e_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a.toString() + " (Kotlin reflection is not available)";
    }
}
