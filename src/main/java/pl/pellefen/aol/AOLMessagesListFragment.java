/*
 * Shows the messages of one chat item in a list, loaded through MessagesLoader, with a search that
 * highlights matches and jumps to the first one. The chat item reaches the fragment through the
 * ChatItemHolder singleton, set in newInstance and read back in d, rather than through the
 * arguments bundle. Each change to the search text posts message 200 to the handler, which
 * collapses a burst of changes into one 201 sent 500 ms after the last. Message 201 hands the
 * phrase to the adapter and selects its first match. A forced phrase from the arguments or the
 * saved state replaces the search view's query and makes back presses do nothing.
 */
package pl.pellefen.aol;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import de.greenrobot.event.EventBus;
import java.lang.ref.WeakReference;
import java.util.regex.Pattern;

import pl.pellefen.R;
import pl.pellefen.aol.loader.LoaderResult;
import pl.pellefen.aol.loader.MessagesLoader;
import pl.pellefen.aol.model.AOLChatItem;
import pl.pellefen.chats.ChatItem;
import pl.pellefen.chats.ChatMessage;
import pl.pellefen.chats.ui.ChatMessagesAdapter;
import pl.pellefen.chats.ui.MessageHighlighter;
import pl.pellefen.commons.KeyboardUtils;
import pl.pellefen.commons.widget.SimpleScrollListener;
import pl.pellefen.commons.widget.ViewRecyclerListener;
import pl.pellefen.melvebex.MelvebexManager;
import pl.pellefen.events.CurrentProfileEvent;
import pl.pellefen.events.ListRefreshEvent;
import pl.pellefen.profiles.Profile;
import pl.pellefen.ui.BaseFragment;
import pl.pellefen.ui.EmptyListView;

/**
 * onCreateLoader reads chatItem, so chatItem must be set before g asks for loading, which g checks
 * first.
 */
public class AOLMessagesListFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<LoaderResult<ChatMessage>> {

    @BindView(R.id.aol_interlocutor_panel)
    AOLInterlocutorsPanelView mInterlocutorsPanelView;
    @BindView(R.id.aol_interlocutorlist_frame_list)
    AOLListView mListView;
    @BindView(R.id.gg_api_empty_list)
    EmptyListView mEmptyListView;

    /**
     * When true, the handler searches for searchPhrase instead of the search view's query, and
     * onBackPressed consumes every back press.
     */
    public boolean searchForced = false;
    public String searchPhrase;

    private Unbinder unbinder;
    private AOLChatItem chatItem;
    private ChatMessagesAdapter adapter;
    private SearchController searchController;
    /**
     * Kept by searchCallbacks as the search view opens and closes, and cleared in onBackPressed
     * before it closes the controller.
     */
    private boolean searchOpen = false;

    private final AOLListView.OnSizeChangedListener listListener = new AOLListView.OnSizeChangedListener() {
        @Override
        public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
            // Hands the adapter the list's inner size: for example, a width of 480 with 16 px
            // padding on each side gives 448.
            int w = width - mListView.getPaddingLeft() - mListView.getPaddingRight();
            int h = height - mListView.getPaddingTop() - mListView.getPaddingBottom();

            adapter.setViewSize(w, h);
        }
    };

    /**
     * The handler holds the fragment only weakly, so a delayed message still in the queue does not
     * keep the fragment alive; h removes every pending message.
     */
    private final MessageHandler handler = new MessageHandler(this);

    final SearchController.Callbacks searchCallbacks = new SearchController.Callbacks() {
        @Override
        public void onSearchOpened() {
            searchOpen = true;
        }

        @Override
        public void onSearchClosed() {
            searchOpen = false;
            // Passing null clears the adapter's highlight once search closes.
            adapter.setSearchPhrase((String) null);
        }
    };

    private static class MessageHandler extends Handler {

        private final WeakReference<AOLMessagesListFragment> fragmentRef;

        public MessageHandler(AOLMessagesListFragment aolListFragment) {
            this.fragmentRef = new WeakReference<>(aolListFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            AOLMessagesListFragment f = this.fragmentRef.get();
            // The fragment may have been collected while a delayed message waited, so the message
            // is dropped.
            if (f == null) {
                return;
            }

            switch (msg.what) {
                case 200/* SCHEDULE_SEARCH */:

                    // Removing both codes before reposting restarts the 500 ms timer: typing three
                    // letters quickly gives one search 500 ms after the last key, not three
                    // searches.
                    removeMessages(200);
                    removeMessages(201);

                    sendEmptyMessageDelayed(201, 500);

                    break;

                case 201/* PERFORM_SEARCH */:

                    // Drops any schedule or search still queued, so the same query does not run
                    // twice.
                    removeMessages(201);
                    removeMessages(200);

                    String phrase = f.searchForced ? f.searchPhrase : f.searchController.getQuery();
                    f.adapter.setSearchPhrase(phrase);
                    // A result of -1 means no match, and the current selection is left alone.
                    int selectPosition = f.adapter.getFirstMatchPosition();
                    if (selectPosition != -1) {
                        f.mListView.setSelection(selectPosition);
                    }

                    break;

                default:
                    super.handleMessage(msg);
            }
        }
    }

    private final SearchView.OnQueryTextListener searchViewListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean a_(String query) {
            // Only hides the keyboard. The search itself is started from b.
            KeyboardUtils.hideKeyboard(r());
            return true;
        }

        @Override
        public boolean b(String newText) {
            // Schedules a search on every text change but ignores newText; when 201 runs, the
            // handler reads the query back from searchController.
            handler.sendEmptyMessage(200);

            return false;
        }
    };

    public static AOLMessagesListFragment newInstance(Context c, AOLChatItem chatItem, String searchPhrase) {
        // Throws at once on a null chatItem. A null search phrase is allowed.
        if (chatItem == null) {
            throw new NullPointerException("chatItem cannot be null");
        }
        AOLMessagesListFragment f = new AOLMessagesListFragment();
        // Stored in the shared holder, not in the bundle; d reads it back from there.
        ChatItemHolder.getInstance(c).setChatItem(chatItem);
        Bundle b = new Bundle();
        // A null or empty phrase leaves both keys out, so restoreSearchState keeps the defaults:
        // false and null.
        if (!TextUtils.isEmpty(searchPhrase)) {
            b.putString("KeySearchPhrase", searchPhrase);
            b.putBoolean("KeySearchForced", true);
        }
        f.g(b);
        return f;
    }

    @Override
    public View c(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.aol_messages_list_fragment, container, false);
        this.unbinder = ButterKnife.bind(this, v);

        // The adapter is created before the list is set up, because listListener and the scroll
        // listener both call into it.
        adapter = new ChatMessagesAdapter(r());

        // Shows the loading text until onLoadFinished replaces it according to the response code.
        mEmptyListView.setMessageText(R.string.aol_list_loading);

        mListView.setListener(listListener);
        mListView.setDividerHeight(0);
        mListView.setEmptyView(mEmptyListView);
        mListView.setAdapter(adapter);
        mListView.setRecyclerListener(new ViewRecyclerListener());
        mListView.setOnScrollListener(new SimpleScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any state other than idle counts as scrolling.
                adapter.setScrolling(scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
            }
        });

        return v;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);

        MelvebexManager.Cache.getInstance(r()).preload();
    }

    protected void restoreSearchState(Bundle b) {
        // Reads only the keys that are present, so a bundle without them keeps the current values.
        if (b == null) {
            return;
        }

        if (b.containsKey("KeySearchPhrase")) {
            this.searchPhrase = b.getString("KeySearchPhrase");
        }
        if (b.containsKey("KeySearchForced")) {
            this.searchForced = b.getBoolean("KeySearchForced");
        }
    }

    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);

        // Clears any highlight pattern left on the shared highlighter.
        MessageHighlighter.getInstance(r()).setHighlightPattern((Pattern) null);

        ChatItemHolder holder = ChatItemHolder.getInstance(r());

        // A fragment that already has an item publishes it to the holder; one without takes the
        // holder's item. If neither has an item, the fragment closes itself and does none of the
        // rest.
        if (this.chatItem == null) {
            this.chatItem = holder.getChatItem();
        } else {
            holder.setChatItem(this.chatItem);
        }

        if (this.chatItem == null) {
            AOLActivity.closeFragment(this);
            return;
        }

        // Arguments are read first and the saved state second, so a restored phrase wins. The
        // saved-state reads are unconditional, so a missing key yields false or null.
        restoreSearchState(m());
        if (savedInstanceState != null) {
            this.searchForced = savedInstanceState.getBoolean("KeySearchForced");
            this.searchPhrase = savedInstanceState.getString("KeySearchPhrase");
        }
        f(true);
    }

    @Override
    public void g() {
        super.g();

        if (this.chatItem == null) {
            return;
        }

        // Without a current profile, nothing is registered and no loading is requested.
        Profile p = getCurrentProfile();
        if (p == null) {
            return;
        }

        // Posted as sticky, so subscribers that register later still get the profile id.
        EventBus.getDefault().postSticky(new CurrentProfileEvent(p.getId()));
        // Registration lets onEventMainThread receive ListRefreshEvent.
        EventBus.getDefault().register(this);
        this.mInterlocutorsPanelView.setInterlocutors(this.chatItem.getInterlocutors());
        D().a(503, null, this);
        // A forced phrase goes through the same debounced path, so it is searched 500 ms after
        // this point.
        if (this.searchForced) {
            this.handler.sendEmptyMessage(200/* SCHEDULE_SEARCH */);
        }
    }

    @Override
    public void e(Bundle outState) {
        super.e(outState);

        if (outState == null) {
            outState = new Bundle();
        }
        // Written here so that d can restore them after the fragment is recreated.
        outState.putBoolean("KeySearchForced", this.searchForced);
        outState.putString("KeySearchPhrase", this.searchPhrase);
    }

    @Override
    public void h() {
        EventBus.getDefault().post(this);
        // Cancels every pending 200 and 201, so no delayed search touches the views after
        // teardown.
        this.handler.removeCallbacksAndMessages(null);
        KeyboardUtils.hideKeyboard(this.mListView);
        if (this.mInterlocutorsPanelView != null) {
            this.mInterlocutorsPanelView.release();
        }
        super.h();
    }

    @Override
    public void i() {
        super.i();

        // The binding nulls the bound views; a second unbind throws IllegalStateException.
        this.unbinder.unbind();
    }

    @Override
    public boolean onBackPressed() {
        // While a forced search is active, back is consumed and nothing else happens.
        if (this.searchForced) {
            return true;
        }
        // Otherwise, an open search is closed and consumes the press. Only when no search is open
        // does back fall through with false.
        if (r() != null && this.searchController != null && this.searchOpen) {
            this.searchOpen = false;
            this.searchController.close();
            return true;
        }
        return false;
    }

    public void onEventMainThread(ListRefreshEvent e) {
        // Redraws the rows from the adapter's current data without reloading.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void a(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.aol_options, menu);

        // Each time the menu is inflated, a new SearchController is built with the query listener
        // and the open and close callbacks. Without an activity or a search item, the previous
        // controller stays in place.
        FragmentActivity activity = r();
        if (activity == null) {
            return;
        }
        MenuItem searchMenuItem = menu.findItem(R.id.aol_options_menu_search);
        if (searchMenuItem == null) {
            return;
        }

        this.searchController = new SearchController(activity, searchMenuItem);
        this.searchController.setOnQueryTextListener(this.searchViewListener);
        this.searchController.setCallbacks(this.searchCallbacks);
    }

    @Override
    public void a(Menu menu) {
        // Uses | rather than ||, so both calls are always made. When the result is true, the items
        // group and the search controller are both hidden.
        boolean hideAll = aF() | aG();
        if ((hideAll)) {
            menu.setGroupVisible(R.id.aol_options_menu_items_group, false);
            this.searchController.hide();
        } else {
            menu.setGroupVisible(R.id.aol_options_menu_items_group, true);
        }
    }

    @Override
    public boolean b_(MenuItem item) {
        // Any item other than delete goes to the superclass. Delete opens AOLActionDialog, built
        // from the chat item's action and name, and returns true.
        if (item.getItemId() != R.id.aol_delete) {
            return super.b_(item);
        }

        final AOLActionDialog dialog = AOLActionDialog.newInstance(chatItem.getAction(), chatItem.getName(r()), k(), 503, true);
        dialog.a(r().getSupportFragmentManager(), dialog.ao());

        return true;
    }

    @Override
    public Loader<LoaderResult<ChatMessage>> onCreateLoader(int loaderId, Bundle args) {
        // The loader id and args are ignored; the loader is built from the current chatItem.
        return new MessagesLoader(J_(), this.chatItem);
    }

    @Override
    public void onLoadFinished(Loader<LoaderResult<ChatMessage>> loader, LoaderResult<ChatMessage> result) {
        // The messages are stored and handed to the adapter before the code is checked, so any
        // data that comes with an error response is still shown.
        this.chatItem.setMessages(result.getData());
        this.adapter.setChatItem(this.chatItem);
        int responseCode = result.getResponseCode();
        // A code of 703 keeps the current empty-view text, 400 and 701 show the empty-list text,
        // and any other code is put into the server-error string (for example, 500 fills the
        // placeholder with 500).
        switch (responseCode) {
            case 703:
                break;
            case 400:
            case 701:
                this.mEmptyListView.setMessageText(R.string.aol_list_empty);
                break;
            default:
                this.mEmptyListView.setMessageText(String.format(a(R.string.aol_list_server_error), result.getResponseCode()));
        }
    }

    @Override
    public void onLoaderReset(Loader<LoaderResult<ChatMessage>> loader) {
        // Clears the adapter's item, so it keeps no data from the loader that was reset.
        this.adapter.setChatItem((ChatItem) null);
    }
}
