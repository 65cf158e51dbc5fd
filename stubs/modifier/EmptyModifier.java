// Stand-in for Compose's empty Modifier under another name.
package modifier;

public final class EmptyModifier {
    public static final Modifier INSTANCE = Modifier.INSTANCE;

    private EmptyModifier() {
    }
}
