// Stand-in for an item a lazy layout's tracker follows.
package lazylayout;

public class TrackedItem {
}
