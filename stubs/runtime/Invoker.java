// Stand-in helper for Compose: calls a project lambda whatever function interface it implements.
package runtime;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class Invoker {
    private static final ConcurrentHashMap<String, Method> METHODS = new ConcurrentHashMap<>();

    private Invoker() {
    }

    public static Object call(Object fn, Object... args) {
        if (fn == null) return null;
        switch (args.length) {
            case 0:
                if (fn instanceof Function0) return ((Function0) fn).invoke();
                if (fn instanceof Runnable) {
                    ((Runnable) fn).run();
                    return Unit.INSTANCE;
                }
                break;
            case 1:
                if (fn instanceof Function1) return ((Function1) fn).invoke(args[0]);
                break;
            case 2:
                if (fn instanceof Function2) return ((Function2) fn).invoke(args[0], args[1]);
                break;
            case 3:
                if (fn instanceof Function3) return ((Function3) fn).invoke(args[0], args[1], args[2]);
                break;
            case 4:
                if (fn instanceof Function4) return ((Function4) fn).invoke(args[0], args[1], args[2], args[3]);
                break;
            default:
                break;
        }
        // With no matching Function interface, a public instance method of this arity is looked up
        // and cached per class name and arity; if there is none, IllegalArgumentException is
        // thrown, and a checked failure comes back wrapped in RuntimeException.
        Method m = find(fn.getClass(), args.length);
        if (m == null) throw new IllegalArgumentException(fn.getClass().getName() + " takes no " + args.length + " arguments");
        try {
            return m.invoke(fn, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs composable content: (scope, composer, flags) where the content takes a scope, else (composer, flags). */
    public static Object content(Object content, Object scope, Object composer, int flags) {
        if (content == null) return null;
        if (scope == null) scope = Scopes.ANY;
        Object body = content instanceof composables.ComposableLambda ? ((composables.ComposableLambda) content).block : content;
        boolean scoped = body instanceof Function3 || (!(body instanceof Function2) && find(body.getClass(), 3) != null && find(body.getClass(), 2) == null);
        return scoped ? call(content, scope, composer, flags) : call(content, composer, flags);
    }

    private static Method find(Class<?> c, int arity) {
        String k = c.getName() + '/' + arity;
        Method m = METHODS.get(k);
        if (m != null) return m;
        Method best = null;
        for (Method x : c.getMethods()) {
            if (Modifier.isStatic(x.getModifiers()) || x.getParameterCount() != arity || x.getDeclaringClass() == Object.class) continue;
            // Prefers invoke, then apply, call, run, get or accept, then any other name; at equal
            // rank a non-bridge method replaces a bridge.
            if (best == null || rank(x) < rank(best) || (rank(x) == rank(best) && best.isBridge() && !x.isBridge())) best = x;
        }
        if (best != null) {
            best.setAccessible(true);
            METHODS.put(k, best);
        }
        return best;
    }

    private static int rank(Method m) {
        switch (m.getName()) {
            case "invoke": return 0;
            case "apply": case "call": case "run": case "get": case "accept": return 1;
            default: return 2;
        }
    }
}
