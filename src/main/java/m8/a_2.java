package m8;

// Stand-in for kotlin.math helpers under a shrunk name (G roundToInt), and o, the title the drawer
// screens show for a profile (its display name).
public final class a_2 {
    private a_2() {
    }

    public static int G(float value) {
        return Math.round(value);
    }

    public static CharSequence o(android.content.Context context, profile.Profile profile) {
        return profile.getDisplayName();
    }
}
