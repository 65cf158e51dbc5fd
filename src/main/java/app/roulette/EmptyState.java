/*
 * Fieldless UiState with no data, shared through the static INSTANCE.
 */
package app.roulette;

public final class EmptyState extends UiState {
    public static final EmptyState INSTANCE = new EmptyState();
}
