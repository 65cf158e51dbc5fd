// Stands in for Compose's PaddingValues.
package layout;

public interface PaddingValues {
    float top();

    float bottom();
}
