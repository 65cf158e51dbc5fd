// Stands in for Material 3's Switch (shrunk name): nothing is drawn, and the change callback runs only on a toggle, which never comes.
package androidx.compose.material3;

public final class b_2 {
    private b_2() {}

    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, Object composer, int changed) {}
}
