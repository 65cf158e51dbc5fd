/*
 * Holds the filter fragment; v0 adds it to the age slider's n list.
 */
package app.roulette;

public final class AgeRangeTouchListener {
    public final RouletteFilterFragment owner;

    public AgeRangeTouchListener(RouletteFilterFragment owner) {
        this.owner = owner;
    }
}
