// Stand-in for shrunk-build helpers under one short name: string building for toString and
// messages, a parameter null check, and a linear blend of floats.
package com.google.android.gms.internal.measurement;

/**
 * Builds strings and StringBuilders for messages, removes or hides a view, checks a parameter for
 * null and blends floats.
 */
public class u2 {
    // fragment's Operation.State.applyState(view): -1 takes the view out of its parent, else sets its visibility
    public static void a(int finalState, android.view.View view) {
        if (finalState == -1) {
            android.view.ViewParent parent = view.getParent();
            if (parent instanceof android.view.ViewGroup) ((android.view.ViewGroup) parent).removeView(view);
        } else {
            view.setVisibility(finalState);
        }
    }

    public static String j(Object value, String prefix) {
        return prefix + value;
    }

    public static String g(int value, String prefix) {
        return prefix + value;
    }

    public static String i(long value, String prefix) {
        return prefix + value;
    }

    public static String h(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String l(String a, String b, String c) {
        return a + b + c;
    }

    public static String k(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }

    public static StringBuilder q(String a, Object b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static StringBuilder r(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String n(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String o(StringBuilder sb, Object value, char suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /**
     * The message names only the parameter, unlike Kotlin's checkNotNullParameter, whose
     * NullPointerException also names the calling class and method.
     */
    public static void t(Object value, String name) {
        if (value == null) throw new NullPointerException(name + " must not be null");
    }

    public static float c(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
