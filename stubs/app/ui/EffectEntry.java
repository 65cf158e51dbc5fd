// Stands in for the entry an effect list composable shows.
package app.ui;

public interface EffectEntry {
}
