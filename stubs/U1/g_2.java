package U1;

// Stand-in for androidx.core's AccessibilityNodeProviderCompat (shrunk name) over its owner.
public class g_2 {
    public final Object owner;

    public g_2(Object owner) {
        this.owner = owner;
    }
}
