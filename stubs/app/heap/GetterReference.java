// Stand-in for Kotlin's PropertyReference0Impl (a bound property reference); get() calls the getter named in the signature.
package app.heap;

import java.lang.reflect.Method;

public class GetterReference extends kotlin.jvm.internal.PropertyReference0 {
    private final String getterName;

    public GetterReference(int kind, int flags, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        this.getterName = signature.substring(0, signature.indexOf('('));
    }

    @Override
    public Object get() {
        try {
            Method getter = getBoundReceiver().getClass().getMethod(getterName);
            return getter.invoke(getBoundReceiver());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
