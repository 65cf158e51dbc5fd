// Stands in for Compose's selection handle OffsetProvider.
package selection;

public interface OffsetProvider {
    long provide();
}
