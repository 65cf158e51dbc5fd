// Stand-in for Room's TableInfo.Index: an index's name, whether it is unique, its columns and their orders.
package schema;

import java.util.List;

public class ConversationItem {
    public final String name;
    public final boolean unique;
    public final List columns;
    public final List orders;

    public ConversationItem(String name, boolean unique, List columns, List orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }
}
