// Stand-in for kotlin.collections.IntIterator's marker type (shrunk name).
package l8;

public interface a_2 {
    int nextInt();
}
