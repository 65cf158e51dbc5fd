/*
 * Carries no data; code uses the shared INSTANCE as a FieldValue marker.
 */
package app.roulette;

public final class DismissState extends FieldValue {
    public static final DismissState INSTANCE = new DismissState();
}
