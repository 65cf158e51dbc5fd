package U1;

// Stand-in for androidx.core's AccessibilityNodeInfoCompat (shrunk name).
public class f_2 {
}
