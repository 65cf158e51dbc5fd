// Stand-in for a class of Play services under its shrunk name.
package com.google.android.gms.internal.measurement;

public class t1_2 {
    /** kotlinx.serialization's JsonObjectBuilder.put(key, String): a string member. */
    public static Object s(L8.p_2 builder, String key, String value) {
        return builder.b(key, new L8.j(value, true));
    }

    /** A user-agent token: characters outside printable ASCII and the separators ;() become '_'. */
    public static String t(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            sb.append(c < 0x20 || c > 0x7e || c == ';' || c == '(' || c == ')' ? '_' : c);
        }
        return sb.toString();
    }

    /** Appends a user-agent entry " (KEY;value)". */
    public static void g(StringBuilder sb, String key, String value) {
        sb.append(" (").append(key).append(';').append(t(value)).append(')');
    }

    // CoroutineContext.plus
    public static kotlin.coroutines.CoroutineContext r(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second) {
        return first.plus(second);
    }

    /** Compose's Density(context): a is the display's density. */
    public static Density a(android.content.Context context) {
        return new Density(context.getResources().getDisplayMetrics().density);
    }

    public static final class Density {
        public final float a;

        Density(float density) {
            this.a = density;
        }
    }
}
