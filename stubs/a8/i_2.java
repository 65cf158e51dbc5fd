// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (shrunk name): kotlin's ContinuationImpl, so
// kotlinx creates, dispatches and resumes it as its own (not kotlin's SuspendLambda, whose Function type
// would clash with the raw function interfaces its subclasses name); o is invokeSuspend, m is create
// (callers declare it with one of three continuation types).
package a8;

import java.lang.reflect.Method;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Y7.Continuation<Object> {
    public final int arity;

    public i_2(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public Object o(Object result) {
        throw new AbstractMethodError(getClass().getName() + ".o");
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return o(result);
    }

    public Continuation m(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public Y7.d_2 m(Y7.d_2 completion, Object value) {
        Continuation created = m((Continuation) completion, value);
        return created instanceof Y7.d_2 ? (Y7.d_2) created : Y7.d_2.of(created);
    }

    public Y7.Continuation m(Y7.Continuation completion, Object value) {
        return (Y7.Continuation) m((Y7.d_2) completion, value);
    }

    /**
     * Kotlin's create(value, completion) throws unless overridden. This one walks from the runtime
     * class up to i_2 and takes the first non-bridge two-parameter m whose first parameter is one
     * of the three continuation types. It then calls that overload with a kotlin completion
     * wrapped first. If none is found, it calls the kotlin-typed m, which throws.
     */
    @Override
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        Y7.Continuation<Object> target = shrunk(completion);
        for (Class<?> type = getClass(); type != i_2.class; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (!method.getName().equals("m") || method.getParameterCount() != 2 || method.isBridge()) {
                    continue;
                }
                Class<?> parameter = method.getParameterTypes()[0];
                if (parameter == Y7.Continuation.class) {
                    return (Continuation) m(target, value);
                }
                if (parameter == Y7.d_2.class) {
                    return (Continuation) m((Y7.d_2) target, value);
                }
                if (parameter == Continuation.class) {
                    return m((Continuation) target, value);
                }
            }
        }
        return m((Continuation) target, value);
    }

    @SuppressWarnings("unchecked")
    private static Y7.Continuation<Object> shrunk(Continuation<?> completion) {
        if (completion instanceof Y7.Continuation) {
            return (Y7.Continuation<Object>) completion;
        }
        Continuation<Object> real = (Continuation<Object>) completion;
        return new Y7.Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
    }
}
