// Stand-in for a lazy layout's item position tracker: binding is what the current item's effect set.
package lazylayout;

public class ItemTracker {
    public Object binding;
}
