/*
 * Adapts a ChatListFragment to scroll queries. Sizes come from its layout info and positions from
 * its grid row and column, and scrollToItem runs a suspending scroll on the Default dispatch type.
 */
package app.render;

import app.billing.ui.Orientation;
import app.chat.DispatchType;
import app.common.Unit;
import app.compose.ScrollContinuation;
import app.compose.ScrollInfo;
import app.coroutines3.CoroutineState;
import app.support.MultiHolder;
import app.unit.IntSize;

public final class ScrollItemInfo implements ScrollInfo {
    public final ChatListFragment state;

    public ScrollItemInfo(ChatListFragment chatListFragment) {
        this.state = chatListFragment;
    }

    @Override // app.compose.ScrollInfo
    public final int getOffset() {
        ChatListFragment chatListFragment = this.state;
        Orientation orientation = chatListFragment.getLayoutInfo().orientation;
        Orientation orientation2 = Orientation.Vertical;
        // This is the viewport size along the main axis: the low 32 bits of the packed size when
        // vertical, and the high 32 bits otherwise.
        int m = (int) (orientation == orientation2 ? chatListFragment.getLayoutInfo().getPackedSize() & 4294967295L : chatListFragment.getLayoutInfo().getPackedSize() >> 32);
        return m;
    }

    @Override // app.compose.ScrollInfo
    public final float getLinearIndex() {
        ChatListFragment chatListFragment = this.state;
        // Row and column fold into one number as row * 500 + column; for example, row 3 and column
        // 20 give 1520.
        return (chatListFragment.gridPosition.row.value() * 500) + chatListFragment.gridPosition.column.value();
    }

    @Override // app.compose.ScrollInfo
    public final int getViewportSize() {
        return (-this.state.getLayoutInfo().startPadding) + this.state.getLayoutInfo().endPadding;
    }

    @Override // app.compose.ScrollInfo
    public final float getItemPosition() {
        ChatListFragment chatListFragment = this.state;
        int value = chatListFragment.gridPosition.row.value();
        int value2 = chatListFragment.gridPosition.column.value();
        // This is the same linear number as getLinearIndex, plus 100 while a scroll is pending.
        return chatListFragment.hasPendingScroll() ? ((float) ((value * 500) + value2)) + 100 : value2 + (value * 500);
    }

    @Override // app.compose.ScrollInfo
    public final IntSize getUnspecifiedSize() {
        return new IntSize(-1, -1);
    }

    @Override // app.compose.ScrollInfo
    public final Object scrollToItem(int i, ScrollContinuation scrollContinuation) {
        MultiHolder multiHolder = ChatListFragment.sharedHolder;
        ChatListFragment chatListFragment = this.state;
        chatListFragment.getClass();
        Object runWithContext = chatListFragment.runWithContext(DispatchType.Default, new AddImageMessageContinuation(chatListFragment, i, null), scrollContinuation);
        Unit unit = Unit.INSTANCE;
        // The suspension marker is passed through so that the caller suspends too; any other
        // result means the scroll has finished, and Unit is returned.
        return runWithContext == CoroutineState.COROUTINE_SUSPENDED ? runWithContext : unit;
    }
}
