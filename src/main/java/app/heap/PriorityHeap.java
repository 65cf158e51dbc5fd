/*
 * Binary min-heap of HeapNode ordered by compareTo, stored in a growable array where the children
 * of index i sit at 2i+1 and 2i+2. Each node records its own index and owner, and add, swap and
 * removeAt keep both current, so removeAt can take any position. The size lives in a volatile
 * field that is read and written through SIZE_UPDATER.
 */
package app.heap;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import tasks.HeapNode;
import tasks.HeapOwner;

public class PriorityHeap {

    public static final AtomicIntegerFieldUpdater SIZE_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(PriorityHeap.class, "_size$volatile");

    private volatile int _size$volatile;

    public HeapNode[] items;

    public final void add(HeapNode newItem) {
        newItem.setOwner((HeapOwner) this);

        HeapNode[] items = this.items;

        // The array is created lazily with 4 slots and doubled when full, so the fifth add grows
        // it from 4 to 8.
        if (items == null) {
            // Start with 4 entries
            items = new HeapNode[4];
            this.items = items;
        } else if (SIZE_UPDATER.get(this) >= items.length) {
            // Double array size
            items = Arrays.copyOf(items, SIZE_UPDATER.get(this) * 2);
            this.items = items;
        }

        int index = SIZE_UPDATER.get(this);
        SIZE_UPDATER.set(this, index + 1);
        items[index] = newItem;

        newItem.index = index;

        siftUp(index);
    }

    public final HeapNode removeAt(int index) {
        HeapNode[] items = this.items;

        // Shrinking the size first makes SIZE_UPDATER.get(this) the index of the last node, which
        // is then moved into the hole. index must lie between 0 and size minus 1.
        SIZE_UPDATER.set(this, SIZE_UPDATER.get(this) - 1);

        if (index < SIZE_UPDATER.get(this)) {
            swap(index, SIZE_UPDATER.get(this));
            int parentIndex = (index - 1) / 2;
            // The moved node goes up if it is smaller than its parent, and otherwise down toward
            // its smaller child. For index 4, the parent is 1 and the children are 9 and 10.
            if (index > 0 && items[index].compareTo(items[parentIndex]) < 0) {
                swap(index, parentIndex);
                siftUp(parentIndex);
            } else {
                for (;;) {
                    int childIndex = index * 2 + 1;
                    if (childIndex >= SIZE_UPDATER.get(this)) {
                        break;
                    }
                    if (childIndex + 1 < SIZE_UPDATER.get(this) && items[childIndex + 1].compareTo(items[childIndex]) < 0) {
                        ++childIndex;
                    }
                    if (items[index].compareTo(items[childIndex]) <= 0) {
                        break;
                    }
                    swap(index, childIndex);
                    index = childIndex;
                }
            }
        }

        // After the swap, the node being removed sits in the last slot. When index was already the
        // last slot, no swap happened and the node is taken from there directly.
        HeapNode result = items[SIZE_UPDATER.get(this)];
        result.setOwner(null);

        // Mark the node as no longer part of the heap
        result.index = -1;

        // Clearing the slot drops the heap's reference to the removed node.
        items[SIZE_UPDATER.get(this)] = null;
        return result;
    }

    public final void siftUp(int index) {
        for (;;) {
            if (index <= 0) {
                break;
            }
            HeapNode[] items = this.items;
            int parentIndex = (index - 1) / 2;
            // Equal keys stop the climb, so a newly added node settles below existing nodes with
            // the same key.
            if (items[parentIndex].compareTo(items[index]) <= 0) {
                break;
            }
            swap(index, parentIndex);
            index = parentIndex;
        }
    }

    public final void swap(int aIndex, int bIndex) {
        HeapNode[] items = this.items;
        HeapNode b = items[bIndex];
        HeapNode a = items[aIndex];

        items[aIndex] = b;
        items[bIndex] = a;

        // Updating the indexes together with the entries keeps each moved node's index equal to
        // its new slot.
        b.index = aIndex;
        a.index = bIndex;
    }
}
