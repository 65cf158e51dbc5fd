/*
 * Abstract base with no members, extended by EmptyState and ToggleState.
 */
package app.roulette;

public abstract class UiState {
}
