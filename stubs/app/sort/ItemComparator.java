// Stand-in (skeleton): app.sort.ItemComparator
package app.sort;

public class ItemComparator {
}
