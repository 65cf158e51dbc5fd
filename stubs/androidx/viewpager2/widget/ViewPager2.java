// Stands in for AndroidX's ViewPager2: shows its adapter's current page full size and moves between pages by swipe or call.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.T_2;
import java.util.ArrayList;

public final class ViewPager2 extends ViewGroup {
    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

        public void onPageSelected(int position) {}

        public void onPageScrollStateChanged(int state) {}
    }

    /** The registered page callbacks, in b. */
    public static final class Callbacks {
        public final Object b = new ArrayList<OnPageChangeCallback>();

        @SuppressWarnings("unchecked")
        void selected(int position) {
            for (Object o : new ArrayList<>((ArrayList<Object>) b)) {
                if (o instanceof OnPageChangeCallback) ((OnPageChangeCallback) o).onPageSelected(position);
            }
        }
    }

    public final Callbacks c = new Callbacks();
    public boolean r = true;
    private final RecyclerView pages;
    private int current;
    private final GestureDetector swipe;

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new RecyclerView(context);
        pages.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        addView(pages);
        swipe = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                // Only a mostly horizontal fling moves a page; ViewPager2 also tracks drags and
                // mirrors direction for right-to-left.
                if (!r || Math.abs(vx) < Math.abs(vy)) return false;
                b(current + (vx < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public void setAdapter(T_2 adapter) {
        pages.setAdapter(adapter);
        current = 0;
        requestLayout();
        if (adapter != null && adapter.getItemCount() > 0) c.selected(0);
    }

    public T_2 getAdapter() {
        return pages.getAdapter();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        b(item);
    }

    /**
     * smoothScroll is ignored: pages jump, and onPageScrolled or scroll state changes are never
     * reported, unlike ViewPager2.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        b(item);
    }

    /** setCurrentItem, kept within the adapter's pages */
    public void b(int item) {
        T_2 adapter = pages.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) return;
        int target = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (target == current) return;
        current = target;
        requestLayout();
        c.selected(target);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipe.onTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipe.onTouchEvent(ev) || super.onTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = MeasureSpec.getSize(widthSpec);
        int h = MeasureSpec.getSize(heightSpec);
        pages.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        for (int i = 0; i < pages.getChildCount(); i++) {
            View page = pages.getChildAt(i);
            // ViewPager2 throws for pages not match_parent; this stub resizes each page to the
            // pager.
            page.getLayoutParams().width = w;
            page.getLayoutParams().height = h;
        }
        pages.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int right, int b) {
        int w = right - l;
        // The strip is shifted left by current page widths instead of scrolled.
        pages.layout(-current * w, 0, -current * w + pages.getMeasuredWidth(), b - t);
    }
}
