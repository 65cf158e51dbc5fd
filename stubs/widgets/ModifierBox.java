// Stands in for Compose's Box layout; the stand-in composer draws nothing.
package widgets;

public final class ModifierBox {
    private ModifierBox() {
    }

    public static void render(Object... arguments) {
    }
}
