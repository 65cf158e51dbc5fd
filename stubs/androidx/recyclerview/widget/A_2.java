// Stands in for RecyclerView's GapWorker.Task under its shrunk name.
package androidx.recyclerview.widget;

public final class A_2 {
    public boolean a;
    public int b;
    public int c;
    public RecyclerView d;
}
