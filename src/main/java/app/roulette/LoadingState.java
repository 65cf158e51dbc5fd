/*
 * Fieldless FieldValue with no data, shared through the static INSTANCE.
 */
package app.roulette;

public final class LoadingState extends FieldValue {
    public static final LoadingState INSTANCE = new LoadingState();
}
