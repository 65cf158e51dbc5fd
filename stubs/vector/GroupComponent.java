// Stands in for Compose's vector GroupComponent (the root of a vector painter's tree).
package vector;

import java.util.ArrayList;

public class GroupComponent {
    public final ArrayList<Object> children = new ArrayList<>();
}
