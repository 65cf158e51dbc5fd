// Stands in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under another name.
package runtime;

import kotlin.reflect.KClass;

public final class ClassReferences {
    private ClassReferences() {
    }

    public static KClass of(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
