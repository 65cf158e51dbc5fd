// Stands in for kotlinx.coroutines.internal.ThreadSafeHeapNode: its place in a heap and the heap it is in.
package tasks;

public abstract class HeapNode implements Comparable<HeapNode> {
    public int index = -1;
    private HeapOwner owner;

    public HeapOwner getOwner() {
        return owner;
    }

    public void setOwner(HeapOwner owner) {
        this.owner = owner;
    }
}
