// Stands in for RecyclerView's update-child-views runnable under its shrunk name.
package androidx.recyclerview.widget;

public final class O_2 implements Runnable {
    private final RecyclerView recyclerView;

    O_2(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void run() {
        recyclerView.consumePendingUpdates();
    }
}
