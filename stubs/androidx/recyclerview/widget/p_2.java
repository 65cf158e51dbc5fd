// Stands in for a RecyclerView helper record (shrunk name) ordered by its int a.
package androidx.recyclerview.widget;

public final class p_2 {
    public int a;
}
