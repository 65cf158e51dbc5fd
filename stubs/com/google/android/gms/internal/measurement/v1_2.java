// Stand-in for a class of Play services under its shrunk name; u whether a document address names a file on the device; o and n a password's stored form.
package com.google.android.gms.internal.measurement;

public class v1_2 {
    // a TextAppearanceSpan's text colour and size as a SpanStyle (size in sp, from the span's pixels)
    public static text.SpanStyle A(android.text.style.TextAppearanceSpan span) {
        long color = span.getTextColor() != null ? graphics.Colors.color(span.getTextColor().getDefaultColor() & 0xffffffffL) : graphics.Colors.Unspecified;
        long fontSize = unit.TextUnit.UNSPECIFIED;
        if (span.getTextSize() > 0) {
            float sp = span.getTextSize() / android.content.res.Resources.getSystem().getDisplayMetrics().scaledDensity;
            fontSize = 4294967296L | (Float.floatToRawIntBits(sp) & 0xffffffffL);
        }
        return new text.SpanStyle(new text.TextStyle(color, fontSize, null, null, null, unit.TextUnit.UNSPECIFIED, null, null, unit.TextUnit.UNSPECIFIED, 0));
    }

    // Dimension(px) requires a positive size
    public static void a(int px) {
        if (px <= 0) throw new IllegalArgumentException("px must be > 0.");
    }

    // the stored form of a password (o) and back (n): its UTF-8 bytes; null stays null
    public static byte[] o(String password) {
        return password == null ? null : password.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    public static String n(byte[] stored) {
        return stored == null ? null : new String(stored, java.nio.charset.StandardCharsets.UTF_8);
    }

    // Compose's viewModel(modelClass, owner, extras): the owner's model of that class, made by its default factory
    @SuppressWarnings("unchecked")
    public static Object C(k8.e_2 modelClass, androidx.lifecycle.ViewModelStoreOwner owner, v2.c_2 extras, Object composer) {
        return new androidx.lifecycle.ViewModelProvider(owner).get((Class) modelClass.a);
    }

    // viewModel(modelClass, owner, extras) with the Kotlin class as kotlin.reflect.KClass
    public static Object C(kotlin.reflect.KClass modelClass, Object owner, Object extras, Object composer) {
        return new androidx.lifecycle.ViewModelProvider((androidx.lifecycle.ViewModelStoreOwner) owner).get(kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass));
    }

    // the storage, downloads and media document providers hand out files the user keeps
    public static boolean u(android.net.Uri uri) {
        String authority = uri.getAuthority();
        return "com.android.externalstorage.documents".equals(authority)
                || "com.android.providers.downloads.documents".equals(authority)
                || "com.android.providers.media.documents".equals(authority)
                || "media".equals(authority);
    }
}
