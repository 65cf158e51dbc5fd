package k8;

// Stand-in for kotlin.jvm.internal.Reflection under its plain name.
public final class Reflection {
    private Reflection() {
    }

    public static e_2 getOrCreateKotlinClass(Class jClass) {
        return v_2.a(jClass);
    }
}
