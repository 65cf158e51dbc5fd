package d9;

// Stand-in for Compose's Crossfade (shrunk name), with a slot for a cached icon vector: the content is
// composed once for the target state, with no animation.
public final class a_2 {
    // the cached icon vector (an ImageVector, J0.f_2 once that class is written)
    public static J0.f_2 c;

    private a_2() {
    }

    // ImageSource(source, fileSystem)
    public static P3.e_2.Source d(okio.BufferedSource source, Object fileSystem) {
        return new P3.e_2.Source(source, fileSystem);
    }

    // IntOffset(x, y) of an Offset's rounded halves
    public static long w(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >>> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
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
