// Stands in for Compose's Composer.Empty marker type (an unfilled remembered slot).
package runtime;

public class EmptyMarker {
    @Override
    public String toString() {
        return "Empty";
    }
}
