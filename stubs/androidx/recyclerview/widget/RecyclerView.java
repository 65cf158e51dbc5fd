// Stands in for AndroidX's RecyclerView: creates and binds a holder for every adapter item and lays them out in a list or grid.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;

/**
 * Every adapter item gets its own holder, bound once and kept as a child view, so nothing is
 * recycled or scrolled in place. Unlike AndroidX, the list asks for its whole content's size,
 * binds again only on data changes, and lays rows out in one line or a grid of equal columns.
 */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public abstract static class ViewHolder extends s0_2 {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> extends T_2<VH> {
        @Override
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        @Override
        public abstract void onBindViewHolder(VH holder, int position);
    }

    public static class State {
        public boolean f;
    }

    public abstract static class LayoutManager {
        int orientation = VERTICAL;
        int spanCount = 1;
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }

        public void onDraw(Canvas c, RecyclerView parent, State state) {}
    }

    public T_2 m;
    public final o_2 e = new o_2();
    public final State h0 = new State();
    public final O_2 i = new O_2(this);
    public Object d;
    public boolean t;
    public boolean s;
    public boolean A;
    private LayoutManager layoutManager;
    private final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    private final ArrayList<s0_2> holders = new ArrayList<>();
    private final Rect tmp = new Rect();
    private final V_2 observer = new V_2() {
        @Override
        public void onChanged() { rebuild(); }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            if (m == null) return;
            for (int p = positionStart; p < positionStart + itemCount && p < holders.size(); p++) {
                m.bindViewHolder(holders.get(p), p);
            }
        }

        // as the library: only the new positions are bound, the holders beside them stay as they are
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            if (m == null) return;
            for (int p = positionStart; p < positionStart + itemCount; p++) add(p);
            requestLayout();
            invalidate();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            for (int k = 0; k < itemCount && positionStart < holders.size(); k++) {
                removeView(holders.get(positionStart).itemView);
                if (m != null) m.onViewRecycled(holders.remove(positionStart));
            }
            requestLayout();
            invalidate();
        }

        // Moves rebuild the whole list, where AndroidX moves the rows.
        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) { rebuild(); }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(T_2 adapter) {
        if (m != null) {
            m.unregisterAdapterDataObserver(observer);
            m.onDetachedFromRecyclerView(this);
        }
        m = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            adapter.onAttachedToRecyclerView(this);
        }
        rebuild();
    }

    public T_2 getAdapter() { return m; }

    /** The adapter position of a row's view (every row is a child here), or -1 (NO_POSITION). */
    public final int getChildAdapterPosition(View child) {
        for (int p = 0; p < holders.size(); p++) {
            if (holders.get(p).itemView == child) return p;
        }
        return -1;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    public LayoutManager getLayoutManager() { return layoutManager; }

    /**
     * Only stored; measuring and layout ignore it.
     */
    public void setHasFixedSize(boolean hasFixedSize) { t = hasFixedSize; }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
        invalidate();
    }

    /** addItemDecoration */
    public final void i(ItemDecoration decoration) { addItemDecoration(decoration); }

    /** assertNotInLayoutOrScroll */
    public final void k(String message) {}

    /** processDataSetCompletelyChanged */
    public final void a0(boolean dispatchItemsChanged) {
        h0.f = true;
    }

    /**
     * The list never scrolls itself, so the row asks its ancestors to bring it on screen, with no
     * layout manager involved.
     */
    public void scrollToPosition(int position) {
        if (position >= 0 && position < holders.size()) {
            View v = holders.get(position).itemView;
            requestChildRectangleOnScreen(v, new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        }
    }

    /**
     * Jumps without animation, unlike AndroidX.
     */
    public void smoothScrollToPosition(int position) { scrollToPosition(position); }

    /** scrollToPosition (shrunk name) */
    public void i0(int position) { scrollToPosition(position); }

    /**
     * When either check holds, the whole list is rebuilt and every holder bound again, rather than
     * updated in place.
     */
    void consumePendingUpdates() {
        if (e.k() || h0.f) {
            e.clear();
            h0.f = false;
            rebuild();
        }
    }

    // The rows' views keep no state of their own: the adapter binds them again.
    @Override
    protected void dispatchSaveInstanceState(android.util.SparseArray<android.os.Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(android.util.SparseArray<android.os.Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        for (s0_2 h : holders) {
            if (m != null) m.onViewRecycled(h);
        }
        holders.clear();
        removeAllViews();
        if (m != null) {
            int count = m.getItemCount();
            for (int p = 0; p < count; p++) add(p);
        }
        requestLayout();
        invalidate();
    }

    @SuppressWarnings("unchecked")
    private void add(int p) {
        s0_2 h = m.createViewHolder(this, m.getItemViewType(p));
        m.bindViewHolder(h, p);
        holders.add(p, h);
        ViewGroup.LayoutParams lp = h.itemView.getLayoutParams();
        if (h.itemView.getParent() instanceof ViewGroup) ((ViewGroup) h.itemView.getParent()).removeView(h.itemView);
        addView(h.itemView, p, lp != null ? lp : generateDefaultLayoutParams());
    }

    private boolean horizontal() {
        return layoutManager != null && layoutManager.orientation == HORIZONTAL;
    }

    private int spans() {
        return layoutManager != null ? Math.max(1, layoutManager.spanCount) : 1;
    }

    private void offsets(View child) {
        tmp.setEmpty();
        Rect sum = new Rect();
        for (ItemDecoration d : decorations) {
            d.getItemOffsets(tmp, child, this, h0);
            sum.left += tmp.left;
            sum.top += tmp.top;
            sum.right += tmp.right;
            sum.bottom += tmp.bottom;
        }
        tmp.set(sum);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Pending changes are applied on each measure, and every child is measured, not only those
        // on screen.
        consumePendingUpdates();
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        int innerW = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int spans = spans();
        int used = 0;
        int cross = 0;
        int rowMax = 0;
        for (int c = 0; c < getChildCount(); c++) {
            View child = getChildAt(c);
            offsets(child);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (horizontal()) {
                int hs = MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()),
                        lp.height == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
                // a fixed width (a pager's page takes the pager's) is kept, else the child takes what it needs
                child.measure(lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), hs);
                used += child.getMeasuredWidth() + tmp.left + tmp.right;
                cross = Math.max(cross, child.getMeasuredHeight() + tmp.top + tmp.bottom);
            } else {
                int cw = innerW / spans - tmp.left - tmp.right;
                int ws = MeasureSpec.makeMeasureSpec(Math.max(0, cw),
                        lp.width == LayoutParams.WRAP_CONTENT && spans == 1 ? MeasureSpec.AT_MOST : MeasureSpec.EXACTLY);
                child.measure(ws, lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                rowMax = Math.max(rowMax, child.getMeasuredHeight() + tmp.top + tmp.bottom);
                if (c % spans == spans - 1 || c == getChildCount() - 1) {
                    used += rowMax;
                    rowMax = 0;
                }
            }
        }
        int wantW = horizontal() ? used + getPaddingLeft() + getPaddingRight() : width;
        int wantH = horizontal() ? cross + getPaddingTop() + getPaddingBottom() : used + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantW, widthSpec), resolveSize(wantH, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int spans = spans();
        int colW = (r - l - getPaddingLeft() - getPaddingRight()) / spans;
        int rowMax = 0;
        for (int c = 0; c < getChildCount(); c++) {
            View child = getChildAt(c);
            offsets(child);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (horizontal()) {
                child.layout(x + tmp.left, y + tmp.top, x + tmp.left + w, y + tmp.top + h);
                x += w + tmp.left + tmp.right;
            } else {
                int cx = getPaddingLeft() + (c % spans) * colW + tmp.left;
                child.layout(cx, y + tmp.top, cx + w, y + tmp.top + h);
                rowMax = Math.max(rowMax, h + tmp.top + tmp.bottom);
                if (c % spans == spans - 1) {
                    y += rowMax;
                    rowMax = 0;
                }
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        s = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        s = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration d : decorations) d.onDraw(c, this, h0);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // AndroidX asks the layout manager, whose linear default wraps both sides; here the cross
        // axis matches the parent.
        return horizontal() ? new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                : new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ViewGroup.LayoutParams(getContext(), attrs);
    }
}
