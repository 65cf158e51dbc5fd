package app.roulette;

/** A state of the roulette screen; the subclasses say which and carry what it needs. */
public abstract class FieldValue {
}
