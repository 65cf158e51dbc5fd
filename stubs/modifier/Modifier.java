// Stand-in for the empty Modifier (Modifier.Companion) under another name.
package modifier;

public final class Modifier implements Modifier2 {
    public static final Modifier INSTANCE = new Modifier();
    public static final Modifier EMPTY = INSTANCE;

    private Modifier() {
    }

    @Override
    public Modifier2 then(x0.r_2 other) {
        return other instanceof Modifier2 ? (Modifier2) other : new Element(other);
    }

    /** A single element seen as a Modifier2. */
    static final class Element implements Modifier2 {
        final x0.r_2 element;

        Element(x0.r_2 element) {
            this.element = element;
        }
    }
}
