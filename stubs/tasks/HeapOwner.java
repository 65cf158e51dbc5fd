// Stands in for kotlinx.coroutines.internal.ThreadSafeHeap as its nodes see it.
package tasks;

public interface HeapOwner {
}
