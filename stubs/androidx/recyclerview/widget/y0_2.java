// Stands in for RecyclerView's AdapterHelper.UpdateOp under its shrunk name.
package androidx.recyclerview.widget;

public final class y0_2 {
    public final int cmd;
    public int a;
    public final int itemCount;
    public final Object payload;

    y0_2(int cmd, int positionStart, int itemCount, Object payload) {
        this.cmd = cmd;
        this.a = positionStart;
        this.itemCount = itemCount;
        this.payload = payload;
    }
}
