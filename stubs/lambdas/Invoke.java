// Calls a function object of the shrunk build whatever interface it carries (kotlin FunctionN or a renamed one).
package lambdas;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Invoke {
    private Invoke() {
    }

    public static Object call(Object function, Object... args) {
        switch (args.length) {
            case 0:
                if (function instanceof kotlin.jvm.functions.Function0) return ((kotlin.jvm.functions.Function0) function).invoke();
                if (function instanceof Runnable) {
                    ((Runnable) function).run();
                    return kotlin.Unit.INSTANCE;
                }
                break;
            case 1:
                if (function instanceof kotlin.jvm.functions.Function1) return ((kotlin.jvm.functions.Function1) function).invoke(args[0]);
                break;
            case 2:
                if (function instanceof kotlin.jvm.functions.Function2) return ((kotlin.jvm.functions.Function2) function).invoke(args[0], args[1]);
                break;
            case 3:
                if (function instanceof kotlin.jvm.functions.Function3) return ((kotlin.jvm.functions.Function3) function).invoke(args[0], args[1], args[2]);
                break;
            default:
                break;
        }
        Method method = find(function.getClass(), args.length);
        if (method == null) throw new IllegalArgumentException(function.getClass().getName() + " takes no " + args.length + " arguments");
        try {
            method.setAccessible(true);
            return method.invoke(function, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The one public instance method of the class (or its supertypes) taking count Object arguments. */
    static Method find(Class<?> type, int count) {
        for (Method method : type.getMethods()) {
            if (Modifier.isStatic(method.getModifiers()) || method.getDeclaringClass() == Object.class) continue;
            if (method.getParameterCount() != count || method.isBridge()) continue;
            boolean objects = true;
            for (Class<?> parameter : method.getParameterTypes()) objects &= parameter == Object.class;
            if (objects) return method;
        }
        return null;
    }
}
