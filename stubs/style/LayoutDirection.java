// Stands in for Compose's LayoutDirection.
package style;

public enum LayoutDirection {
    Ltr, Rtl
}
