/*
 * Shows a user's chats as an endlessly paged list and switches to a list of search results while
 * searching. Each page is fetched through AOLChatsRepository at the offset AOLHelper reports,
 * sorted newest first, added to AOLHelper's loaded-chat cache and appended to the adapter, and g()
 * refills the adapter from that cache. Search state lives in the AOLChatsService held by
 * AOLHelper, which reports back through onLoadingChanged and onDataChanged so refreshViews can
 * update the switcher, progress bar and result list. Tapping a row opens AOLMessagesListFragment
 * and a long press opens AOLActionDialog.
 */
package pl.pellefen.aol;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import de.greenrobot.event.EventBus;
import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pl.pellefen.R;
import pl.pellefen.aol.AOLChatsService.AOLChatsListener;
import pl.pellefen.aol.api.AOLChatEntry;
import pl.pellefen.aol.api.AOLChatsResponse;
import pl.pellefen.aol.model.AOLChatItem;
import pl.pellefen.aol.model.AOLChatParams;
import pl.pellefen.commons.KeyboardUtils;
import pl.pellefen.commons.widget.ViewRecycleListener;
import pl.pellefen.contacts.ContactManager;
import pl.pellefen.events.ActiveProfileEvent;
import pl.pellefen.ggservice.GgServiceProvider;
import pl.pellefen.profiles.Profile;
import pl.pellefen.ui.BaseFragment;
import pl.pellefen.ui.EmptyListView;
import pl.pellefen.ui.endlesslistview.DataLoader;
import pl.pellefen.ui.endlesslistview.EndlessListView;
import pl.pellefen.ui.endlesslistview.Page;

/**
 * Implements BackPressHandler so that back collapses an expanded search box before anything else
 * handles it.
 */
public class AOLChatsListFragment extends BaseFragment implements AOLChatsListener, BackPressHandler {

  protected static final String TAG = "AOLChatsListFragment";

  /**
   * Argument key for the number that createSearchParams turns into params, used only when
   * AOLHelper holds none.
   */
  private static final String KEY_GG_NUMBER = "KeyGGNumber";
  /**
   * Used both as an argument key and as the saved-state key, so one read path serves both sources.
   */
  private static final String KEY_SEARCH_PHRASE = "KeySearchPhrase";
  /**
   * When true, only search results are shown, and closing search calls u().b() instead of
   * returning to the chat list.
   */
  private static final String KEY_DISPLAY_ONLY_SEARCH = "KeyDisplayOnlySearch";

  @BindView(R.id.gg_api_empty_list)
  EmptyListView mEmptyListView;
  @BindView(R.id.gg_api_empty_search_list)
  EmptyListView mEmptySearchListView;
  @BindView(R.id.aol_chats_list)
  EndlessListView mEndlessListView;
  @BindView(R.id.aol_search_list)
  ListView mSearchListView;
  @BindView(R.id.aol_interlocutor_panel)
  AOLInterlocutorsPanelView mInterlocutorsPanelView;
  @BindView(R.id.aol_view_switcher)
  ViewSwitcher mListSwitcher;
  @BindView(R.id.progress_bar)
  SmoothProgressBar mProgressBar;

  private Unbinder unbinder;

  /**
   * 0 means no number was passed, and in that case createSearchParams is never called.
   */
  private int ggNumber = 0;
  private String searchPhrase;
  private boolean displayOnlySearch;
  /**
   * Stays null if neither AOLHelper nor a number supplied params; d() then reports it and g()
   * returns early.
   */
  private AOLChatParams chatParams;
  private AOLChatsRepository chatsRepository;

  private AOLHelper aolHelper;
  private SearchMenuHelper searchMenuHelper;
  AOLSearchResultsAdapter interlocutorsAdapter;
  private ChatsAdapter chatsAdapter;

  /**
   * Stores only the number; chat params are derived from it in a(Bundle), and only if AOLHelper
   * has none.
   */
  public static AOLChatsListFragment newInstanceForGgNumber(int ggNumber) {
    Bundle args = new Bundle();
    args.putInt(KEY_GG_NUMBER, ggNumber);
    AOLChatsListFragment fragment = new AOLChatsListFragment();
    fragment.g(args);
    return fragment;
  }

  /**
   * Writes the params into AOLHelper and clears its cached chats, so the new fragment starts empty
   * and picks these params up in a(Bundle). A null or empty phrase adds no keys, so
   * displayOnlySearch stays false.
   */
  public static AOLChatsListFragment newInstanceForChat(Context context,
                                                        AOLChatParams chatParams,
                                                        String searchPhrase) {
    AOLHelper aolHelper = AOLHelper.getInstance(context);
    aolHelper.setChatParams(chatParams);
    aolHelper.clearLoadedChats();

    Bundle args = new Bundle();
    if (!TextUtils.isEmpty(searchPhrase)) {
      args.putBoolean(KEY_DISPLAY_ONLY_SEARCH, true);
      args.putString(KEY_SEARCH_PHRASE, searchPhrase);
    }
    AOLChatsListFragment fragment = new AOLChatsListFragment();
    fragment.g(args);
    return fragment;
  }

  /**
   * The number is passed as text, so 12345 becomes "12345".
   */
  private AOLChatParams createSearchParams() {
    ContactManager contactManager = getServices().getContactManager();
    AOLChatParams params = new AOLChatParams(contactManager, 1, String.valueOf(ggNumber), 0L, null);
    params.setOwner(t());
    return params;
  }

  /**
   * Creates both adapters and wires the listeners; g() fills chatsAdapter, so it expects this to
   * have run. The unbinder kept here is released in i().
   */
  @Override
  public View c(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.aol_chats_list_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);

    Context context = p();
    chatsAdapter = new ChatsAdapter(context);
    interlocutorsAdapter = new AOLSearchResultsAdapter(context, AOLSearchResultsAdapter.Mode.CHATS);

    mEmptyListView.setMessageText(R.string.aol_list_empty);
    mEndlessListView.setEmptyView(mEmptyListView);
    mEndlessListView.setAdapter(chatsAdapter);
    mEndlessListView.setDataLoader(dataLoader);
    mEndlessListView.setOnItemClickListener(endlessItemClickListener);
    mEndlessListView.setOnItemLongClickListener(endlessItemLongClickListener);
    mEndlessListView.setRecyclerListener(new ViewRecycleListener());
    mSearchListView.setEmptyView(mEmptySearchListView);
    mSearchListView.setAdapter(interlocutorsAdapter);
    mSearchListView.setOnItemClickListener(searchResultClickListener);

    return view;
  }

  /**
   * Resolves state in a fixed order: chat params from AOLHelper, then arguments, then the saved
   * phrase, and only then the number-based fallback.
   */
  @Override
  public void a(Bundle savedInstanceState) {
    super.a(savedInstanceState);

    chatsRepository = AOLChatsRepository.getInstance(p());
    AOLHelper aolHelper = getAolHelper();
    // A non-null field here has survived from an earlier pass, and it is written back so AOLHelper
    // and this fragment hold the same params.
    if (chatParams == null) {
      chatParams = aolHelper.getChatParams();
    } else {
      aolHelper.setChatParams(chatParams);
    }

    Bundle arguments = m();
    if (arguments != null) {
      if (arguments.containsKey(KEY_GG_NUMBER)) {
        ggNumber = arguments.getInt(KEY_GG_NUMBER);
      }
      displayOnlySearch = arguments.getBoolean(KEY_DISPLAY_ONLY_SEARCH);
      searchPhrase = arguments.getString(KEY_SEARCH_PHRASE);
    }

    // The saved phrase replaces the argument phrase, even when the saved value is null.
    if (savedInstanceState != null) {
      searchPhrase = savedInstanceState.getString(KEY_SEARCH_PHRASE);
    }

    // Runs only when AOLHelper had no params and a nonzero number was passed; otherwise chatParams
    // can stay null.
    if ((chatParams == null) && (ggNumber != 0)) {
      chatParams = createSearchParams();
    }

    f(true);
  }

  /**
   * Runs the missing-params handling once every source tried in a(Bundle) has failed.
   */
  @Override
  public void d(Bundle savedInstanceState) {
    super.d(savedInstanceState);
    if (chatParams == null) {
      AOLActivity.handleMissingChatParams(this);
    }
  }

  @Override
  public void g() {
    super.g();

    if (chatParams == null) return;

    Profile profile = getProfile();
    if (profile == null) return;

    List<AOLChatItem> cachedItems = getAolHelper().getLoadedChats();
    // Notification is off during clear so the list is not redrawn empty; after it is turned back
    // on, addAll notifies once with the cached items.
    chatsAdapter.setNotifyOnChange(false);
    chatsAdapter.clear();
    chatsAdapter.setNotifyOnChange(true);
    chatsAdapter.addAll(cachedItems);

    // h() sets the listener back to null, so service callbacks reach this fragment only between
    // g() and h().
    getChatsService().setListener(this);

    // Posting it sticky lets subscribers that register later still receive the active profile's
    // number.
    EventBus.getDefault().postSticky(new ActiveProfileEvent(profile.getGgNumber()));
    mInterlocutorsPanelView.setChatParams(chatParams);

    AOLChatsService chatsService = getChatsService();
    // Starts the passed-in search only in search-only mode, and skips it when the service is
    // already in search mode.
    if (!chatsService.isSearchMode() && !TextUtils.isEmpty(searchPhrase) && displayOnlySearch) {
      chatsService.search(chatParams, searchPhrase, getAolHelper().getSearchState());
    }

    refreshViews();
  }

  @Override
  public void e(Bundle outState) {
    super.e(outState);
    // The phrase written here is read back in a(Bundle).
    Bundle b = outState != null ? outState : new Bundle();
    b.putString(KEY_SEARCH_PHRASE, searchPhrase);
  }

  /**
   * Detaches the service listener, the panel and the query listener before calling super.h().
   */
  @Override
  public void h() {
    KeyboardUtils.hideKeyboard(mEndlessListView);
    KeyboardUtils.hideKeyboard(mSearchListView);

    getChatsService().setListener(null);
    if (mInterlocutorsPanelView != null) {
      mInterlocutorsPanelView.clear();
    }
    if (searchMenuHelper != null) {
      searchMenuHelper.setOnQueryTextListener(null);
    }
    super.h();
  }

  @Override
  public void i() {
    super.i();
    // Nulls every bound view field; a second unbind throws IllegalStateException.
    unbinder.unbind();
  }

  @Override
  public boolean onBackPressed() {
    // Back is consumed only while the search box is expanded; returning false leaves it to the
    // caller.
    if (r() != null && searchMenuHelper != null && searchMenuHelper.isExpanded()) {
      searchMenuHelper.collapse();
      return true;
    }
    return false;
  }

  /**
   * In search-only mode there is no chat list to return to. Otherwise the service leaves search
   * mode, isShowingList turns false, and refreshViews switches back to child 0.
   */
  void closeSearch() {
    if (displayOnlySearch) {
      u().b();
    } else {
      getChatsService().exitSearchMode();
      refreshViews();
    }
  }

  /**
   * searchMenuHelper is created only when an activity is present and the menu has the search item,
   * so it can stay null.
   */
  @Override
  public void a(Menu menu, MenuInflater inflator) {
    inflator.inflate(R.menu.aol_options, menu);

    final FragmentActivity activity = r();
    if (activity == null) {
      return;
    }

    final MenuItem searchItem = menu.findItem(R.id.aol_options_menu_search);
    if (searchItem == null) {
      return;
    }

    searchMenuHelper = new SearchMenuHelper(activity, searchItem);
    searchMenuHelper.setOnQueryTextListener(searchQueryListener);
    searchMenuHelper.setCallbacks(searchCallbacks);
  }

  /**
   * While search is active or progress is visible, the options group is hidden. Otherwise a stored
   * phrase, such as one restored from saved state, reopens the search box with that text.
   */
  @Override
  public void a(Menu menu) {
    final boolean searchActive = isSearchActive();
    final boolean showProgressBar = isProgressVisible();

    if (searchActive || showProgressBar) {
      menu.setGroupVisible(R.id.aol_options_menu_items_group, false);
      searchMenuHelper.dismiss();
    } else {
      menu.setGroupVisible(R.id.aol_options_menu_items_group, true);
      final String phrase = this.searchPhrase;
      if (!TextUtils.isEmpty(phrase)) {
        if (!searchMenuHelper.isExpanded()) {
          searchMenuHelper.expand(phrase);
        }
      }
    }
  }

  /**
   * Delete acts on the whole chatParams, not on a single row; other items go to super.
   */
  @Override
  public boolean b_(MenuItem item) {
    if (item.getItemId() == R.id.aol_delete) {
      AOLActionDialog dialog = AOLActionDialog.newInstanceForParams(chatParams, k(), 502, true, t());
      dialog.a(r().getSupportFragmentManager(), dialog.getDialogTag());
      return true;
    }

    return super.b_(item);
  }

  /**
   * The keyboard is hidden even when item is null. The transaction is added to the back stack, so
   * back returns to this list.
   */
  void openChatMessages(final AOLChatItem item, final String searchPhrase) {
    KeyboardUtils.hideKeyboard(r());
    if (item == null) {
      return;
    }
    final AOLMessagesListFragment fragment = AOLMessagesListFragment.newInstance(r(), item, searchPhrase);
    final FragmentTransaction tx =
            r().getSupportFragmentManager().beginTransaction().replace(R.id.base_content_activity_fragments_containter, fragment, "RECENTS");
    tx.addToBackStack((String) null);
    tx.commit();
  }

  @Override
  public void onChatDeleted(String chatHex) {
    // The id arrives in hex, so "1a" becomes 26. An id missing from the cache is ignored.
    long chatId = Long.parseLong(chatHex, 16);
    AOLChatItem item = getAolHelper().findLoadedChat(chatId);
    if (item == null) return;
    chatsAdapter.removeItem(item);
    // Removing the item from the cache as well keeps g() from restoring it.
    getAolHelper().removeLoadedChat(item);
    Snackbar.make(mEndlessListView, R.string.deleted, 0).e();
  }

  private void updateProgressBar() {
    // Follows the service's loading flag on every call, whichever list is showing.
    mProgressBar.setVisibility(getChatsService().isLoading() ? View.VISIBLE : View.INVISIBLE);
  }

  /**
   * True in search mode or in search-only mode; child 1 is then the search list and child 0 the
   * chat list.
   */
  boolean isShowingList() {
    return getChatsService().isSearchMode() || displayOnlySearch;
  }

  private void updateListSwitcher() {
    final int childViewId = isShowingList() ? 1 : 0;
    // Changes the child only when it differs, so a child already showing is not reset.
    if (mListSwitcher.getDisplayedChild() != childViewId) {
      mListSwitcher.setDisplayedChild(childViewId);
    }
  }

  /**
   * Three cases: still loading, finished with no results, or failed, in which case the service's
   * error code is formatted into the error text.
   */
  private void updateEmptySearchMessage() {
    AOLChatsService service = getChatsService();
    if (service.isLoading()) {
      mEmptySearchListView.setMessageText(R.string.aol_list_loading);
    } else {
      if (service.hasSucceeded()) {
        mEmptySearchListView.setMessageText(R.string.aol_list_search_no_results);
      } else {
        final int errorCode = service.getErrorCode();
        final String text = a(R.string.aol_list_server_error);
        mEmptySearchListView.setMessageText(String.format(text, errorCode));
      }
    }
  }

  private void refreshViews() {
    // The search adapter is fed only while its list is showing; the switcher and progress bar are
    // updated every time.
    if (isShowingList()) {
      AOLChatsService service = getChatsService();
      interlocutorsAdapter.setResults(service.getResults());
      interlocutorsAdapter.setHighlightPhrase(service.getSearchPhrase());
      updateEmptySearchMessage();
    }

    updateListSwitcher();
    updateProgressBar();
  }

  @Override
  public void onLoadingChanged() {
    updateProgressBar();
  }

  @Override
  public void onDataChanged() {
    refreshViews();
  }

  /**
   * Expanding the box puts the service in search mode; collapsing it goes through closeSearch,
   * which depends on displayOnlySearch.
   */
  final SearchMenuHelper.Callbacks searchCallbacks = new SearchMenuHelper.Callbacks() {
    @Override public void onSearchExpanded() {
      getChatsService().enterSearchMode();
    }

    @Override public void onSearchCollapsed() {
      closeSearch();
    }
  };

  private final SearchView.OnQueryTextListener searchQueryListener = new SearchView.OnQueryTextListener() {
    // Every text change is stored, so e() saves the latest phrase and a(Menu) can put it back in
    // the box.
    @Override public boolean b(String newText) {
      searchPhrase = newText;
      return false;
    }

    @Override public boolean a_(String query) {
      final FragmentActivity activity = r();
      KeyboardUtils.hideKeyboard(activity);

      // A query is sent only while the connection for the profile's number is up; otherwise a
      // toast is shown and false is returned.
      boolean canSend = GgServiceProvider.get(activity).isConnected(getProfile().getGgNumber());

      if (!canSend) {
        Toast.makeText(activity, R.string.no_connection, Toast.LENGTH_LONG).show();
        return false;
      }

      AOLChatsService service = getChatsService();
      // Uses the search state kept by AOLHelper, the same one g() passes when it starts a search.
      service.search(chatParams, query, getAolHelper().getSearchState());

      return true;
    }
  };

  private final AdapterView.OnItemClickListener searchResultClickListener = new AdapterView.OnItemClickListener() {
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      AOLChatItem chatItem = interlocutorsAdapter.getChat(position);
      // Passes the service's phrase, the one that produced these results, rather than the text now
      // in the box.
      final String phrase = getChatsService().getSearchPhrase();
      openChatMessages(chatItem, phrase);
    }
  };

  private final AdapterView.OnItemClickListener endlessItemClickListener = new AdapterView.OnItemClickListener() {
    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      final AOLChatItem item = chatsAdapter.getItem(position);
      openChatMessages(item, null);
    }
  };

  private final AdapterView.OnItemLongClickListener endlessItemLongClickListener
          = new AdapterView.OnItemLongClickListener() {
    @Override public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
      final AOLChatItem item = chatsAdapter.getItem(position);
      // Returning false for a missing item leaves the long press unconsumed.
      if (item == null) return false;

      final String title = item.getTitle(r());
      AOLActionDialog dialog =
              AOLActionDialog.newInstance(item.getChatId(), title, k(), -1, false);
      dialog.a(r().getSupportFragmentManager(), dialog.getDialogTag());
      return true;
    }
  };

  /**
   * Lazily cached; a(Bundle), the listeners and the loader all reach the helper through this
   * method.
   */
  AOLHelper getAolHelper() {
    if (aolHelper == null) {
      aolHelper = AOLHelper.getInstance(p());
    }
    return aolHelper;
  }

  /**
   * Looked up through AOLHelper on each call rather than stored in a field.
   */
  AOLChatsService getChatsService() {
    return getAolHelper().getChatsService();
  }

  /**
   * loadInBackground builds one page, and onLoaded appends its items to both the cache and the
   * adapter.
   */
  private final DataLoader<Page<AOLChatItem>> dataLoader = new DataLoader<Page<AOLChatItem>>() {

    // Newest activity first.
    final Comparator<AOLChatItem> comparator = new Comparator<AOLChatItem>() {
      @Override
      public int compare(AOLChatItem lhs, AOLChatItem rhs) {
        // Compares explicitly instead of subtracting, which avoids long-to-int overflow. For times
        // 200 and 100 it returns -1, so 200 sorts first.
        if (lhs.getLastActivityTime() == rhs.getLastActivityTime()) {
          return 0;
        }
        return lhs.getLastActivityTime() > rhs.getLastActivityTime() ? -1 : 1;
      }
    };

    @Override
    protected Page<AOLChatItem> loadInBackground() {
      Profile profile = getProfile();
      // The offset is read from AOLHelper on each load.
      AOLChatsResponse response = chatsRepository
              .fetchChats(profile.getGgNumber(), profile.getToken(), chatParams.getType(), chatParams.getValue(),
                      getAolHelper().getLoadOffset());

      final List<AOLChatEntry> content = response.getChats();
      int contentSize = content.size();

      // A page shorter than 100 entries means there is nothing more to load.
      final Page.PageState state;
      // Success is checked before size, so a failed response is ERROR whatever its size. Only a
      // successful full page of 100 can be HAS_MORE.
      if (!response.isSuccessful()) {
        state = Page.PageState.ERROR;
      } else if (contentSize < 100) {
        state = Page.PageState.FINISHED;
      } else {
        state = Page.PageState.HAS_MORE;
      }

      List<AOLChatItem> body = new ArrayList<>(contentSize);
      for (AOLChatEntry entry : content) {
        AOLChatItem item = entry.toChatItem(chatParams);
        body.add(item);
      }
      // Sorting covers only this page; pages are appended in the order they arrive, so order
      // across pages is not re-sorted.
      Collections.sort(body, comparator);

      return new Page<>(state, body);
    }

    @Override
    protected void onLoaded(Page<AOLChatItem> data) {
      List<AOLChatItem> items = data.getItems();
      // Caching the items alongside the adapter lets g() rebuild the list without fetching again.
      getAolHelper().addLoadedChats(items);
      chatsAdapter.addAll(items);
    }
  };

  /**
   * The 0 resource passed to super is never inflated, because getView builds each row itself.
   */
  private static class ChatsAdapter extends ArrayAdapter<AOLChatItem> {

    private final Context context;
    private final LayoutInflater inflater;

    ChatsAdapter(Context context) {
      super(context, 0);
      this.context = context;
      this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    void removeItem(AOLChatItem item) {
      remove(item);
      notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      // A null item leaves a recycled row's previous texts in place.
      AOLChatItem chatItem = getItem(position);

      ViewHolder holder;
      // The holder is created once per inflated row and then reached through the view's tag when
      // the row is reused.
      if (convertView == null) {
        convertView = inflater.inflate(R.layout.aol_chat_list_item, parent, false);
        holder = new ViewHolder();
        holder.nameView = (TextView) convertView.findViewById(R.id.aolChatsListShowName);
        holder.lastActivityView = (TextView) convertView.findViewById(R.id.aolChatsListShowLastActivity);
        convertView.setTag(holder);
      } else {
        holder = (ViewHolder) convertView.getTag();
      }

      if (chatItem != null) {
        holder.nameView.setText(chatItem.getTitle(context));
        holder.lastActivityView.setText(chatItem.getLastActivityText(context));
      }

      return convertView;
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    private static class ViewHolder {
      public TextView nameView;
      public TextView lastActivityView;
    }
  }
}
