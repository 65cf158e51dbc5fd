package pl.pellefen.aol;

import android.widget.TextView;

/**
 * The chat list's two-line rows: each row's tag holds the views of its name and status.
 */
public final class AolChatListFragment {
    private AolChatListFragment() {
    }

    public static final class ChatListAdapter {
        private ChatListAdapter() {
        }

        public static final class Holder {
            public final TextView nameView;
            public final TextView statusView;

            public Holder(TextView nameView, TextView statusView) {
                this.nameView = nameView;
                this.statusView = statusView;
            }
        }
    }
}
