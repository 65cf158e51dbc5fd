// Stands in for Compose's Spacer.
package layout;

public final class DividerKt {
    private DividerKt() {
    }

    public static void space(runtime.Composer composer, Object modifier) {
        Spacer.layout(composer, modifier);
    }
}
