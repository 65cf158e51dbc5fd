/*
 * One RecyclerView data observer that serves three targets, chosen by kind. Kind 0 is a
 * GalleryViewPager whose tab strip is shown only when its adapter holds more than one entry. Kind
 * 1 is a RecyclerView whose change events are queued as update records, with a layout scheduled
 * when the queue goes from empty to one record. Kind 2 is a D2.i_2 that gets q() on every
 * data-change event. Events a kind does not handle do nothing or fall through to the superclass.
 */
package app.gallery2;

import android.view.View;

import androidx.recyclerview.widget.o_2;

import androidx.recyclerview.widget.O_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.T_2;
import androidx.recyclerview.widget.V_2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import pl.pellefen.gallery.viewpager.GalleryViewPager;

public final class ObserverAdapter extends V_2 {
    /**
     * Every method casts target according to this value, so a target of the wrong type fails with
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override // androidx.recyclerview.widget.V_2
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                GalleryViewPager galleryViewPager = (GalleryViewPager) this.target;
                GalleryAdapter galleryAdapter = galleryViewPager.galleryAdapter;
                // A galleryAdapter that was never assigned throws Kotlin's uninitialized-property
                // exception instead of returning.
                if (galleryAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("galleryAdapter");
                    throw null;
                } else if (galleryAdapter.items.size() > 1) {
                    galleryViewPager.tabLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    galleryViewPager.tabLayout.setVisibility(View.GONE);
                    return;
                }
            case 1:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.k(null);
                recyclerView.h0.f = true;
                recyclerView.a0(true);
                o_2 adapterHelper = recyclerView.e;
                // After the calls above on the RecyclerView, a layout is requested only when
                // adapterHelper.k() returns false.
                if (!adapterHelper.k()) {
                    recyclerView.requestLayout();
                    return;
                }
                return;
            default:
                ((D2.i_2) this.target).q();
                return;
        }
    }

    @Override // androidx.recyclerview.widget.V_2
    public void onStateRestorationPolicyChanged() {
        switch (this.kind) {
            case 1:
                RecyclerView recyclerView = (RecyclerView) this.target;
                // A layout is requested only when d is set and the current adapter exists and
                // reports canRestoreState().
                if (recyclerView.d != null) {
                    T_2 adapter = recyclerView.m;
                    if (adapter != null && adapter.canRestoreState()) {
                        recyclerView.requestLayout();
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onStateRestorationPolicyChanged();
                return;
        }
    }

    public ObserverAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reached only from kind 1 branches, where target is a RecyclerView. When its t and s flags
     * are both set, runnable i is posted for the next animation frame; otherwise A is set and a
     * layout is requested.
     */
    public void scheduleLayout() {
        RecyclerView recyclerView = (RecyclerView) this.target;
        if (recyclerView.t && recyclerView.s) {
            O_2 updateRunnable = recyclerView.i;
            recyclerView.postOnAnimation(updateRunnable);
            return;
        }
        recyclerView.A = true;
        recyclerView.requestLayout();
    }

    @Override // androidx.recyclerview.widget.V_2
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        switch (this.kind) {
            case 0:
                // Kind 0 treats an insert as a full change and recomputes the tab visibility.
                onChanged();
                return;
            case 1:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.k(null);
                o_2 adapterHelper = recyclerView.e;
                ArrayList pendingUpdates = (ArrayList) adapterHelper.f;
                // Empty ranges add nothing. Inserting 3 items at position 5 adds the record
                // m(null, 1, 5, 3) and sets bit 1 in adapterHelper.a.
                if (itemCount >= 1) {
                    pendingUpdates.add(adapterHelper.m(null, 1, positionStart, itemCount));
                    adapterHelper.a |= 1;
                    // Only the record that makes the list non-empty schedules a layout; records
                    // added after it do not schedule again.
                    if (pendingUpdates.size() == 1) {
                        scheduleLayout();
                        return;
                    }
                    return;
                }
                return;
            default:
                ((D2.i_2) this.target).q();
                return;
        }
    }

    @Override // androidx.recyclerview.widget.V_2
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        switch (this.kind) {
            case 1:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.k(null);
                o_2 adapterHelper = recyclerView.e;
                ArrayList pendingUpdates = (ArrayList) adapterHelper.f;
                if (itemCount >= 1) {
                    // Removals use op code 2, with the start and count in the same slots that
                    // inserts use.
                    pendingUpdates.add(adapterHelper.m(null, 2, positionStart, itemCount));
                    adapterHelper.a |= 2;
                    if (pendingUpdates.size() == 1) {
                        scheduleLayout();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ((D2.i_2) this.target).q();
                return;
            default:
                return;
        }
    }

    @Override // androidx.recyclerview.widget.V_2
    public void onItemRangeChanged(int positionStart, int itemCount) {
        // Only kind 2 reacts to this two-argument form; every other kind ignores it.
        switch (this.kind) {
            case 2:
                ((D2.i_2) this.target).q();
                return;
            default:
                return;
        }
    }

    @Override // androidx.recyclerview.widget.V_2
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        switch (this.kind) {
            case 1:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.k(null);
                o_2 adapterHelper = recyclerView.e;
                ArrayList pendingUpdates = (ArrayList) adapterHelper.f;
                if (itemCount >= 1) {
                    // Changes use op code 4 and carry the payload in the record.
                    pendingUpdates.add(adapterHelper.m(payload, 4, positionStart, itemCount));
                    adapterHelper.a |= 4;
                    if (pendingUpdates.size() == 1) {
                        scheduleLayout();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ((D2.i_2) this.target).q();
                return;
            default:
                // Kinds other than 1 and 2 defer to the superclass.
                super.onItemRangeChanged(positionStart, itemCount, payload);
                return;
        }
    }

    @Override // androidx.recyclerview.widget.V_2
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        switch (this.kind) {
            case 1:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.k(null);
                o_2 adapterHelper = recyclerView.e;
                ArrayList pendingUpdates = (ArrayList) adapterHelper.f;
                // A move to the same position is ignored. Moving from 2 to 7 adds m(null, 8, 2,
                // 7), with the two positions in the slots that other events use for start and
                // count.
                if (fromPosition != toPosition) {
                    pendingUpdates.add(adapterHelper.m(null, 8, fromPosition, toPosition));
                    adapterHelper.a |= 8;
                    if (pendingUpdates.size() == 1) {
                        scheduleLayout();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ((D2.i_2) this.target).q();
                return;
            default:
                return;
        }
    }
}
