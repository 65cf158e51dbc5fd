/*
 * FieldValue variant carrying one RouletteProfile, fixed at construction, as its action.
 */
package app.roulette;

public final class ActionState extends FieldValue {
    public final RouletteProfile action;

    public ActionState(RouletteProfile action) {
        this.action = action;
    }
}
