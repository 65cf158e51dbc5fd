/*
 * Immutable FieldValue holding two ints, width and height, set once.
 */
package app.roulette;

public final class IntPair extends FieldValue {
    public final int width;
    public final int height;

    public IntPair(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
