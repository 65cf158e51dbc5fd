/*
 * Holds two parallel arrays, values and slots, both sized to the given capacity and initially
 * filled with null.
 */
package app.heap;

import contexts.CoroutineContextHolder;
import tasks.HeapSlot;

public final class HeapBuffers {

    public final Object[] values;

    public final HeapSlot[] slots;

    public HeapBuffers(int capacity, CoroutineContextHolder context) {
        this.values = new Object[capacity];
        this.slots = new HeapSlot[capacity];
    }
}
