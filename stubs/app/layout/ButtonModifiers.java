// Stands in for a button's modifier (no layout or drawing here, so it adds nothing).
package app.layout;

public final class ButtonModifiers {
    private ButtonModifiers() {
    }

    public static <T> T create() {
        return null;
    }
}
