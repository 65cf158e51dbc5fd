// Stands in for a Kotlin bound method reference (receiver::method) of one argument.
package functions;

import java.lang.reflect.Method;

@SuppressWarnings("rawtypes")
public final class BoundMethodReference extends kotlin.jvm.internal.FunctionReferenceImpl
        implements kotlin.jvm.functions.Function1 {

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
                                int receiverFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object argument) {
        Object receiver = getBoundReceiver();
        try {
            for (Method method : receiver.getClass().getMethods()) {
                if (method.getName().equals(getName()) && method.getParameterCount() == 1) {
                    method.invoke(receiver, argument);
                    return kotlin.Unit.INSTANCE;
                }
            }
            throw new NoSuchMethodException(getName());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
