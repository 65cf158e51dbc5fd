// Stands in for Compose's Arrangement.spacedBy result.
package layout;

public class SpacedArrangement extends Arrangement {
    public SpacedArrangement(String name, float spacing) {
        super(name, spacing);
    }
}
