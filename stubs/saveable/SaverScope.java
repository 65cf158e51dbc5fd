// Stands in for Compose's SaverScope (can a value be saved).
package saveable;

public interface SaverScope {
}
