/*
 * Serves two hosts from one listener class, and the constructor's kind decides which. For the chat
 * host, each scroll finds the lowest message fully on screen and steps over pinned event messages
 * to the one shown above them. It then calls the repository's loadMessages with that message's
 * deliveredAt. On scroll-state changes, both hosts flip their adapter's scrolling flag, and the
 * list is redrawn only when the flag changes.
 */
package app.chat4;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import fragments.BaseFragment;
import chat2.ChatMessage;
import chat2.Message2;
import kotlin.jvm.internal.Intrinsics;
import pl.pellefen.chat.ui.MessageListView;
import pl.pellefen.chat.ui.MessagePartView;
import app.contacts.AolSearchFragment;

/**
 * Scroll listener shared by two hosts. Kind 0 treats host as a ChatFragment and any other kind as
 * an AolSearchFragment. Only kind 0 reacts to scroll position.
 */
public final class ChatScrollListener implements AbsListView.OnScrollListener {

    public final int kind;
    public final BaseFragment host;

    public ChatScrollListener(BaseFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    public final void onScrollNoOp(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "view");
                MessageListView listView = ((ChatFragment) host).messageListView;
                if (listView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("messageListView");
                    throw null;
                }
                // Example: a list 1000 px high with 40 px of bottom padding gives 960, so a child
                // ending at 980 is skipped and one ending at 950 is taken.
                int visibleBottom = listView.getHeight() - listView.getPaddingBottom();
                // Children are scanned from the bottom up. If none qualifies, message stays null
                // and nothing is loaded.
                int index = listView.getChildCount() - 1;

                // last message whose view is fully visible
                Message2 message;
                while (true) {
                    if (-1 >= index) {
                        message = null;
                        break;
                    }
                    View child = listView.getChildAt(index);
                    // Only MessagePartViews count, each must have a bound ChatMessage, and that
                    // ChatMessage's parent is taken as the whole message.
                    if (child.getBottom() <= visibleBottom && child instanceof MessagePartView) {
                        Object boundObject = ((MessagePartView) child).getBoundObject();
                        Intrinsics.checkNotNull(boundObject);
                        message = ((ChatMessage) boundObject).parent;
                        break;
                    }
                    index--;
                }

                // pinned event messages are skipped in favour of the message shown above them
                findPrevious:
                while (message != null && message.pinned && message.isEvent()) {
                    ViewGroup children = ((ChatFragment) host).messageListView;
                    if (children == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("messageListView");
                        throw null;
                    }
                    for (int position = children.getChildCount() - 1; position > 0; position--) {
                        View child = children.getChildAt(position);
                        if (child instanceof MessagePartView) {
                            Object boundObject = ((MessagePartView) child).getBoundObject();
                            Intrinsics.checkNotNull(boundObject);
                            // Parents are matched with equals, so the lowest view showing any part
                            // of the pinned message is used.
                            if (((ChatMessage) boundObject).parent.equals(message)) {
                                position--;
                                // Walks up from the matched view to the nearest MessagePartView
                                // and restarts the outer loop with its message. If no such view
                                // exists, the break drops through to the null below.
                                for (; -1 < position; position--) {
                                    View previous = children.getChildAt(position);
                                    if (previous instanceof MessagePartView) {
                                        Object previousBoundObject = ((MessagePartView) previous).getBoundObject();
                                        Intrinsics.checkNotNull(previousBoundObject);
                                        message = ((ChatMessage) previousBoundObject).parent;
                                        continue findPrevious;
                                    }
                                }
                                break;
                            }
                        }
                    }
                    // Reached when no view shows the pinned event or nothing sits above it. This
                    // ends the search with no message.
                    message = null;
                }

                // A message that is pinned but not an event also stops the loop, and it is not
                // loaded either.
                if (message != null && !message.pinned) {
                    ((ChatFragment) host).getViewModel().messageRepository.loadMessages(message.deliveredAt, true);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        if (kind != 0) {
            Intrinsics.checkNotNullParameter(view, "view");
            // Kinds other than 0 use the search host's adapter, which throws if it is read before
            // it is set.
            MessageListAdapter adapter = ((AolSearchFragment) host).adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            boolean scrolling;
            // 0 is SCROLL_STATE_IDLE, so touch scrolling and flinging both count as scrolling.
            if (scrollState != 0) {
                scrolling = true;
            } else {
                scrolling = false;
            }

            // Notifying only on a change keeps repeated state callbacks from rebinding the whole
            // list.
            if (adapter.scrolling != scrolling) {
                adapter.scrolling = scrolling;
                adapter.notifyDataSetChanged();
            }
        } else {
            Intrinsics.checkNotNullParameter(view, "view");
            // The chat host's getChatViewModel returns the adapter itself, and the rest mirrors
            // the branch above.
            MessageListAdapter adapter = ((ChatFragment) host).getChatViewModel();
            boolean scrolling;
            if (scrollState != 0) {
                scrolling = true;
            } else {
                scrolling = false;
            }

            if (adapter.scrolling != scrolling) {
                adapter.scrolling = scrolling;
                adapter.notifyDataSetChanged();
            }
        }

    }


}
