/*
 * Reports grid metrics for the list held by a ChatListFragment, reading fresh layout info on each
 * call. The number of lines that fit is the viewport size along the axis chosen by orientation,
 * divided by the average line size plus spacing. While items are visible the result is at least 1.
 */
package app.render;

import app.billing.ui.Orientation;
import app.compose.GridLayoutInfo;
import app.loader.ChatLoader;
import app.util5.CollectionUtils;

import java.util.Collection;
import java.util.List;

public final class ItemGridInfo implements GridLayoutInfo {
    public final ChatListFragment owner;

    public ItemGridInfo(ChatListFragment lazyListState) {
        this.owner = lazyListState;
    }

    @Override // app.compose.GridLayoutInfo
    public final int getColumnCount() {
        ChatListFragment chatListFragment = this.owner;
        // With no visible items there are no lines to average, so 0 is returned before any
        // division.
        if (((List) chatListFragment.getLayoutInfo().visibleItems).isEmpty()) {
            return 0;
        }
        LazyLayoutInfo layoutInfo = chatListFragment.getLayoutInfo();
        boolean isVertical = layoutInfo.orientation == Orientation.Vertical;
        // The packed size keeps one dimension in the high 32 bits and the other in the low 32
        // bits; vertical layouts read the low half, and the per-item sizes below are read from the
        // same half.
        int mainAxisSize = (int) (isVertical ? layoutInfo.getPackedSize() & 4294967295L : layoutInfo.getPackedSize() >> 32);
        LazyLayoutInfo layoutInfo2 = chatListFragment.getLayoutInfo();
        boolean vertical = layoutInfo2.orientation == Orientation.Vertical;
        List visibleItems = (List) layoutInfo2.visibleItems;
        int lineCount = 0;
        int index = 0;
        int totalSize = 0;
        // Sum the largest cross-axis size of each line of items
        while (index < visibleItems.size()) {
            int lineIndexOf = ChatLoader.lineIndexOf(vertical, layoutInfo2, index);
            // Items for which lineIndexOf reports -1 belong to no line, so they are skipped and
            // not counted.
            if (lineIndexOf == -1) {
                index++;
                continue;
            }
            int lineSize = 0;
            while (index < visibleItems.size() && ChatLoader.lineIndexOf(vertical, layoutInfo2, index) == lineIndexOf) {
                lineSize = Math.max(lineSize, (int) (vertical ? ((SendNotificationContinuation) visibleItems.get(index)).size & 4294967295L : ((SendNotificationContinuation) visibleItems.get(index)).size >> 32));
                index++;
            }
            totalSize += lineSize;
            lineCount++;
        }
        int lineExtent = (totalSize / lineCount) + layoutInfo2.spacing;
        // Example: a viewport of 1000 with lines of 180 and 220 and spacing 50 gives 200 + 50 =
        // 250, so 4; a zero extent or a quotient below 1 yields 1.
        return (lineExtent != 0 && (lineExtent = mainAxisSize / lineExtent) >= 1) ? lineExtent : 1;
    }

    @Override // app.compose.GridLayoutInfo
    public final boolean hasItems() {
        return !((Collection) this.owner.getLayoutInfo().visibleItems).isEmpty();
    }

    @Override // app.compose.GridLayoutInfo
    public final int getFirstIndex() {
        return ((SendNotificationContinuation) CollectionUtils.first((List) this.owner.getLayoutInfo().visibleItems)).index;
    }

    @Override // app.compose.GridLayoutInfo
    public final int getVisibleCount() {
        // Returns the layout's total item count, not only the items currently visible.
        return this.owner.getLayoutInfo().totalItemCount;
    }

    @Override // app.compose.GridLayoutInfo
    public final int getItemCount() {
        return this.owner.gridPosition.row.value();
    }
}
