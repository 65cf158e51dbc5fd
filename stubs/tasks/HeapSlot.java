// Stands in for a collector's slot in a shared flow's buffer.
package tasks;

public final class HeapSlot {
    public long index = -1L;
}
