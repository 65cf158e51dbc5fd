// Stands in for Compose's empty Modifier (Modifier.Companion) under another name.
package ui;

public final class EmptyModifier implements Modifier2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }
}
