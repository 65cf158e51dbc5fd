// Stand-in for a merging adapter's list of entries, with the cached flattened view it rebuilds when cleared.
package support;

import java.util.ArrayList;

public class EntryList {
    public final ArrayList<Object> items = new ArrayList<>();
    public Object cached;
}
