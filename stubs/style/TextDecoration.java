// Stands in for Compose's TextDecoration: a mask (1 underline, 2 line-through).
package style;

public final class TextDecoration {
    public static final TextDecoration NONE = new TextDecoration(0);
    public static final TextDecoration Underline = new TextDecoration(1);
    public static final TextDecoration LineThrough = new TextDecoration(2);
    public final int mask;

    public TextDecoration(int mask) {
        this.mask = mask;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextDecoration && ((TextDecoration) other).mask == mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }
}
