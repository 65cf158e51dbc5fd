// Stands in for Compose's PathBuilder under another name.
package vector;

import java.util.ArrayList;

public class ItemQueue extends PathBuilder {
    public final ArrayList pathNodes = nodes;

    public ItemQueue(int defaults, boolean unused) {
        super(defaults, unused);
    }
}
