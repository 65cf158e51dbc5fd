/*
 * Mimics Kotlin list builders, Compose's string and text calls, and androidx.core's bundleOf.
 */
package J7;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class c_2 {

    // listOf(element)
    public static java.util.List E(Object p0) {
        return java.util.Collections.singletonList(p0);
    }

    // listOf(proxy)
    public static java.util.List E(java.net.Proxy p0) {
        return java.util.Collections.singletonList(p0);
    }

    // listOf(vararg elements)
    public static java.util.List F(Object p0) {
        return java.util.Arrays.asList((Object[]) p0);
    }

    // arrayListOf(vararg elements)
    public static java.util.ArrayList J(Object p0) {
        return new java.util.ArrayList<>(java.util.Arrays.asList((Object[]) p0));
    }

    // stringResource(id)
    public static java.lang.String Q(int p0, Object p1) {
        return ((runtime.Composer) p1).context.getString(p0);
    }

    // stringResource(id, formatArgs)
    public static java.lang.String R(int p0, java.lang.Object[] p1, l0.s_2 p2) {
        return p2.context.getString(p0, p1);
    }

    // Text(annotatedString, ...): a text node
    public static void d(Object text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing,
                         Object textDecoration, int textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                         Object inlineContent, Object onTextLayout, Object style, l0.s_2 composer, int changed, int defaults) {
        // Every styling argument is ignored here, unlike Compose's Text, which applies them.
        composer.text(text, modifier);
    }

    public static Object S() {
        return null;
    }

    public static Object p(java.lang.String p0, java.lang.String p1) {
        return null;
    }

    // bundleOf(pairs)
    public static android.os.Bundle s(kotlin.Pair... pairs) {
        android.os.Bundle bundle = new android.os.Bundle(pairs.length);
        for (kotlin.Pair pair : pairs) {
            String key = (String) pair.getFirst();
            Object value = pair.getSecond();
            // Unlike androidx.core's bundleOf, Float, Double, Char, Short, Byte and array values
            // get no setter of their own here, so a boxed Float or Double goes to putSerializable.
            if (value == null || value instanceof String) bundle.putString(key, (String) value);
            else if (value instanceof Integer) bundle.putInt(key, (Integer) value);
            else if (value instanceof Long) bundle.putLong(key, (Long) value);
            else if (value instanceof Boolean) bundle.putBoolean(key, (Boolean) value);
            else if (value instanceof android.os.Parcelable) bundle.putParcelable(key, (android.os.Parcelable) value);
            else if (value instanceof java.io.Serializable) bundle.putSerializable(key, (java.io.Serializable) value);
            else throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
        }
        return bundle;
    }
}
