// Stands in for kotlin.jvm.internal.Reflection.
package kotlinjvm;

public final class Reflection {
    private Reflection() {
    }

    public static ClassReference getOrCreateKotlinClass(Class<?> javaClass) {
        return new ClassReference(javaClass);
    }
}
