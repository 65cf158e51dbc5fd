package d9;

// Stand-in for Compose's Crossfade (shrunk name), with a slot for a cached icon vector: the content is
// composed once for the target state, with no animation.
public final class a_2 {
    // the cached icon vector (an ImageVector, J0.f_2 once that class is written)
    public static Object c;

    private a_2() {
    }

    // the Chromium boundary's castToSuppLibClass: the object as the interface, its calls handed on by method name
    public static Object h(Class<?> iface, Object delegate) {
        if (delegate == null || iface.isInstance(delegate)) return delegate;
        return java.lang.reflect.Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[]{iface}, (proxy, method, args) ->
                delegate.getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(delegate, args));
    }

    @SuppressWarnings("unchecked")
    public static void a(Object targetState, Object modifier, Object animationSpec, String label, Object content, Object composer, int changed, int defaults) {
        ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(targetState, composer, 0);
    }
}
