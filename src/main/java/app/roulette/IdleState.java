/*
 * Fieldless FieldValue with no data, shared through the static INSTANCE.
 */
package app.roulette;

public final class IdleState extends FieldValue {
    public static final IdleState INSTANCE = new IdleState();
}
