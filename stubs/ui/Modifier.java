// Stands in for Compose's Modifier under another name; nothing is drawn, so a chain keeps its head.
package ui;

public interface Modifier extends modifier.Modifier2 {
    Modifier Companion = EmptyModifier.INSTANCE;
}
