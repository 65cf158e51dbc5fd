// Stands in for Compose's ResolvedTextDirection.
package textstyle;

public enum TextDirection {
    Ltr, Rtl
}
