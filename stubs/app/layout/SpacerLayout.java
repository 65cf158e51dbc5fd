// Stands in for Compose's Spacer.
package app.layout;

public final class SpacerLayout {
    private SpacerLayout() {
    }

    public static void spacer(runtime.Composer composer, Object modifier) {
        layout.Spacer.layout(composer, modifier);
    }
}
