/*
 * UiState carrying one immutable boolean flag, fixed at construction.
 */
package app.roulette;

public final class ToggleState extends UiState {
    public final boolean enabled;

    public ToggleState(boolean enabled) {
        this.enabled = enabled;
    }
}
