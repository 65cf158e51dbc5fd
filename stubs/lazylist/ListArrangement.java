// Stands in for Compose's Arrangement.Vertical as a lazy list takes it.
package lazylist;

public interface ListArrangement {
}
