// Stand-in for Compose's MutableInteractionSource (shrunk name): b emits an interaction; nothing
// listens here, the interactions are only kept.
package E;

import java.util.ArrayList;
import java.util.List;

public class j {
    public final List<i_2> interactions = new ArrayList<>();

    public boolean b(i_2 interaction) {
        interactions.add(interaction);
        return true;
    }
}
