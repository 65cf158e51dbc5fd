// Stands in for Compose's Modifier under a second name (the same type as ui.Modifier).
package ui;

public interface Modifier2 extends Modifier {
}
