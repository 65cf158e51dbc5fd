// Stands in for Compose's LayoutDirection under another name.
package unit;

public enum Direction {
    Ltr, Rtl
}
