// Stands in for an empty UI state value.
package app.material;

public class EmptyState {
}
