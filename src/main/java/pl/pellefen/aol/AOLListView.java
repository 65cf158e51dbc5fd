/*
 * A ListView that passes its usable inner size to a search fragment's adapter each time its size
 * changes. The listener is unwrapped to an AolSearchFragment. The padding of that fragment's
 * listView is subtracted from the new width and height, and the results are stored on the
 * fragment's adapter.
 */
package pl.pellefen.aol;

import Ab.RouletteStartupCoroutine;

import E9.MessageListAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;


import app.contacts.AolSearchFragment;
import app.contacts.SizeChangeListener;
import kotlin.jvm.internal.Intrinsics;

public class AOLListView extends ListView {
    /**
     * Expected to be a RouletteStartupCoroutine whose target is an AolSearchFragment, because
     * onSizeChanged casts it that way.
     */
    public SizeChangeListener listener;

    public AOLListView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldW, final int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // With no listener set, only the base ListView resize runs.
        final SizeChangeListener listener = this.listener;
        if (listener != null) {
            final AolSearchFragment fragment = (AolSearchFragment) ((RouletteStartupCoroutine) listener).target;
            // available space inside the list's padding
            final View listView = fragment.listView;
            // Each read of fragment.listView repeats a not-yet-initialized check. The check throws
            // if the fragment has not assigned the view yet.
            if (listView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listView");
                throw null;
            }
            // Padding is taken from the fragment's listView. For example, w=1080 with 16px left
            // and right padding gives 1048, and h=1920 with 8px top and bottom gives 1904.
            final int widthWithoutLeft = w - listView.getPaddingLeft();
            final View listView1 = fragment.listView;
            if (listView1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listView");
                throw null;
            }
            final int width = widthWithoutLeft - listView1.getPaddingRight();
            final View listView2 = fragment.listView;
            if (listView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listView");
                throw null;
            }
            final int heightWithoutTop = h - listView2.getPaddingTop();
            final View listView3 = fragment.listView;
            if (listView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listView");
                throw null;
            }
            final int height = heightWithoutTop - listView3.getPaddingBottom();
            final MessageListAdapter adapter = fragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // The adapter must already be assigned. It receives the padded size as viewWidth and
            // viewHeight.
            adapter.viewWidth = width;
            adapter.viewHeight = height;
        }
    }

    public void setListener(final SizeChangeListener listener) {
        this.listener = listener;
    }
}
