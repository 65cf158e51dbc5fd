/*
 * Shows the chat's visible items followed by the remaining contacts as interlocutors, lets the
 * user tick several or pick one, and filters the list by a search phrase; subclasses decide what
 * picking a single item and pressing OK mean. The built list, the ticked ids and the single
 * selected item are kept in a separate cache fragment found by tag, so they outlive the view: they
 * are written on pause and read back on resume. Searching goes through a Handler. Each query
 * change posts a delayed filter message, and expanding the search item starts an asynchronous
 * status load whose result a non-empty query needs before it can match anything. The adapter, chat
 * and handler that the other callbacks use are created in onActivityCreated.
 */
package pl.pellefen.chats.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import pl.pellefen.R;
import pl.pellefen.chats.Chat;
import pl.pellefen.chats.ChatListItem;
import pl.pellefen.chats.ChatManager;
import pl.pellefen.commons.AdUtils;
import pl.pellefen.commons.ListSorter;
import pl.pellefen.commons.StringNormalizer;
import pl.pellefen.commons.avatars.AvatarLoader;
import pl.pellefen.commons.future.FutureListener;
import pl.pellefen.conferences.sort.ChatListItemComparator;
import pl.pellefen.contacts.Contact;
import pl.pellefen.contacts.ContactInfo;
import pl.pellefen.contacts.ContactsManager;
import pl.pellefen.contacts.sort.ContactComparator;
import pl.pellefen.contactslist.ContactsListDialog;
import pl.pellefen.ggservice.GgService;
import pl.pellefen.names.DisplayNames;
import pl.pellefen.profiles.ActiveProfile;
import pl.pellefen.ui.BaseFragment;

public abstract class BaseChatInterlocutorsFragment extends BaseFragment
        implements Handler.Callback, MenuItemCompat.OnActionExpandListener, SearchView.OnQueryTextListener,
        AdapterView.OnItemClickListener, SelectionListener, FutureListener<Collection<ContactInfo>> {

    private static final int MSG_FILTER_CONTACTS = 1;
    /**
     * Delay in milliseconds, because it is passed to sendEmptyMessageDelayed.
     */
    private static final int FILTER_DELAY = 350;

    private static final String KEY_IN_SEARCH_MODE = "KeyInSearchMode";
    private static final String KEY_SEARCH_PHRASE = "KeySearchPhrase";

    /**
     * Passed unchanged to loadStatusInfos when search opens; the contacts that load yields are the
     * only ones a non-empty query is matched against.
     */
    private static final int[] STATUS_FILTER = new int[]{4, 1, 5, 7};

    @Bind(R.id.new_chat_fragment_okButton) Button mOkButton;
    @Bind(R.id.new_chat_fragment_cancelButton) Button mCancelButton;
    @Bind(R.id.new_chat_fragment_listView) ListView mListView;
    @Bind(R.id.empty_view) TextView mEmptyView;
    @Bind(R.id.toolbar_actionbar) Toolbar mToolbar;

    private Handler handler;
    private SearchView searchView;

    protected InterlocutorsAdapter adapter;
    protected ContactsManager contactsManager;

    /**
     * Null until the status load finishes after search opens, and reset to null when search
     * closes.
     */
    private Collection<ContactInfo> contactInfos;
    private Map<Character, String> transliterations;
    private boolean inSearchMode;
    /**
     * Only read in onCreateOptionsMenu, to put the query back after the fragment is recreated.
     */
    private String searchPhrase;

    /**
     * Zero means a new chat is being created rather than an existing conference edited.
     */
    private long conferenceId;
    protected Chat chat;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.new_chat_fragment, container, false);
        // Binding has to follow inflation because the @Bind fields are looked up in this view; the
        // list shows mEmptyView whenever the adapter has no items.
        ButterKnife.bind(this, v);
        mOkButton.setOnClickListener(new OkClickListener(this));
        mCancelButton.setOnClickListener(new CancelClickListener(this));
        mListView.setClickable(true);
        mListView.setOnItemClickListener(this);
        mListView.setEmptyView(mEmptyView);
        return v;
    }

    /**
     * Checks the service connection for the current account's number and shows a long toast when
     * it is down; the caller uses the result to decide whether to go on.
     */
    protected boolean checkConnection() {
        boolean result = GgService.from(getActivity()).isConnected(getAccount().getUin());
        if (!result) {
            Toast.makeText(getActivity(), R.string.no_connection, Toast.LENGTH_LONG).show();
        }
        return result;
    }

    /**
     * Only selected ids that resolve to a contact with a GG id are invited. The array is sized for
     * every selected id and then trimmed to the filled count, so three ids with one unknown
     * contact give a two-element array.
     */
    protected void inviteSelectedContacts() {
        Set<Long> selectedIds = adapter.getSelectedIds();
        ChatManager chatManager = getActiveProfile().getChatManager();
        int[] ggIds = new int[selectedIds.size()];
        int count = 0;
        for (Long id : selectedIds) {
            Contact contact = contactsManager.findContact(id.longValue());
            if (contact != null && contact.hasGgId()) {
                ggIds[count++] = contact.getGgId();
            }
        }
        chat.addParticipants(chatManager.createParticipants(Arrays.copyOf(ggIds, count)));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.setHasOptionsMenu(true);
        ActiveProfile activeProfile = getActiveProfile();
        contactsManager = activeProfile.getContactsManager();
        android.support.v7.app.AppCompatActivity activity = (android.support.v7.app.AppCompatActivity) getActivity();
        activity.setSupportActionBar(mToolbar);

        // Arguments are read without a null check. ConferenceID 0 or absent creates a new chat;
        // any other value opens that chat and stores its first visible item as the single
        // selection in the cache.
        Bundle args = getArguments();
        conferenceId = args.getLong("ConferenceID", 0L);
        ChatManager chatManager = activeProfile.getChatManager();
        if (conferenceId != 0L) {
            chat = chatManager.getChat(conferenceId);
            saveSelectedItem(firstChatItem());
        } else {
            chat = chatManager.createChat();
        }

        // Items come from the cache when it exists, so a recreated fragment reuses the built list
        // instead of rebuilding it.
        adapter = new InterlocutorsAdapter(activity, loadItems());
        // Only the mode and phrase are restored here; they are applied in onCreateOptionsMenu,
        // once the search view exists.
        if (savedInstanceState != null) {
            inSearchMode = savedInstanceState.getBoolean(KEY_IN_SEARCH_MODE);
            if (inSearchMode) {
                searchPhrase = savedInstanceState.getString(KEY_SEARCH_PHRASE);
            }
        }

        adapter.setSingleSelected(loadSelectedItem());
        mListView.setAdapter(adapter);
        // Created last; the search callbacks and onPause post to it or clear it.
        handler = new Handler(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.new_chat_options_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.new_chat_options_menu_search_contact);
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint(getString(R.string.search_hint));
        MenuItemCompat.setOnActionExpandListener(searchItem, this);
        // Expanding calls onMenuItemActionExpand, which requests the status infos again; the saved
        // phrase is then put back into the view without submitting it.
        if (inSearchMode) {
            MenuItemCompat.expandActionView(searchItem);
            if (!TextUtils.isEmpty(searchPhrase)) {
                setSearchQuery(searchPhrase);
            }
        }
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Items the adapter treats as multi-select toggle their tick; any other item goes to the
        // subclass as a single choice.
        InterlocutorItem item = adapter.getInterlocutor(i);
        if (adapter.isMultiSelect(item)) {
            toggleItem(view, item, !item.checked);
        } else {
            onInterlocutorSelected(item);
        }
    }

    protected void showContactsListDialog(int dialogId) {
        ContactsListDialog dialog = ContactsListDialog.newInstance(dialogId);
        dialog.show(getFragmentManager(), ContactsListDialog.class.getSimpleName());
    }

    protected abstract void onInterlocutorSelected(InterlocutorItem item);

    protected abstract void onOkClicked();

    /**
     * The first ticked item also becomes the single selection if there is none. Unticking the last
     * item clears that selection only for a new chat (conferenceId 0); an existing conference
     * keeps it. The row view is cast to InterlocutorItemView.
     */
    private void toggleItem(View view, InterlocutorItem item, boolean newState) {
        item.checked = newState;
        if (newState) {
            adapter.addSelected(item);
            if (adapter.getSingleSelected() == null) {
                adapter.setSingleSelected(item);
            }
        } else {
            adapter.removeSelected(item);
            if (conferenceId == 0L && adapter.getSelectedIds().isEmpty()) {
                adapter.setSingleSelected(null);
            }
        }
        ((InterlocutorItemView) view).setChecked(item.checked);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(KEY_IN_SEARCH_MODE, inSearchMode);
        // The trimmed query is saved even outside search mode, but onActivityCreated reads it back
        // only when the mode flag is set.
        outState.putString(KEY_SEARCH_PHRASE, getSearchQuery());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The selection listener is attached only between resume and pause, and the ticked ids are
        // reloaded from the cache, or start empty when there is no cache.
        adapter.setSelectionListener(this);
        Set<Long> selectedIds = loadSelectedIds();
        adapter.setSelectedIds(selectedIds);
    }

    @Override
    public void onPause() {
        super.onPause();
        adapter.setSelectionListener(null);
        // Pending filter messages are dropped so none runs while paused. The single selection and
        // ticked ids are then written to the cache for onResume and for a recreated fragment.
        handler.removeCallbacksAndMessages(null);
        saveSelectedItem(adapter.getSingleSelected());

        Set<Long> selectedIds = adapter.getSelectedIds();
        saveSelectedIds(selectedIds);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone; the adapter and handler are kept.
        ButterKnife.unbind(this);
    }

    /**
     * With no cache fragment the list is empty. With one, the full list of chat items and all
     * contacts is built once, stored, and reused on later calls, including when a search is
     * cleared.
     */
    private List<InterlocutorItem> loadItems() {
        List<InterlocutorItem> items;
        InterlocutorsCache cache = getCache();
        if (cache != null) {
            items = cache.getItems();
            if (items == null) {
                // Copied because buildItems removes entries from the list it receives.
                List<Contact> contacts = new ArrayList<>(contactsManager.getContacts());
                items = buildItems(contacts, true);
                cache.setItems(items);
            }
        } else {
            items = new ArrayList<>();
        }
        return items;
    }

    private Set<Long> loadSelectedIds() {
        InterlocutorsCache cache = getCache();
        return cache != null ? cache.getSelectedIds() : new HashSet<Long>();
    }

    private void saveSelectedIds(Set<Long> ids) {
        InterlocutorsCache cache = getCache();
        if (cache != null) {
            cache.setSelectedIds(ids);
        }
    }

    /**
     * With no cache, the first visible chat item is used, or null when the chat has none.
     */
    private InterlocutorItem loadSelectedItem() {
        InterlocutorsCache cache = getCache();
        return (cache != null) ? cache.getSelectedItem() : firstChatItem();
    }

    private void saveSelectedItem(InterlocutorItem item) {
        InterlocutorsCache cache = getCache();
        if (cache != null) {
            cache.setSelectedItem(item);
        }
    }

    /**
     * loadChats is false for search results, so matches show contacts only and no chat items. The
     * given contact list is filtered and sorted in place before it is converted.
     */
    private List<InterlocutorItem> buildItems(List<Contact> contacts, boolean loadChats) {
        List<ChatListItem> chatListItems;
        if (loadChats) {
            chatListItems = loadChatListItems();
            sortChats(chatListItems);
        } else {
            chatListItems = new ArrayList<>();
        }
        removeExcluded(contacts);
        sortContacts(contacts);
        return combine(chatListItems, contacts);
    }

    private List<ChatListItem> loadChatListItems() {
        // Keeps the chat's own order and skips hidden items.
        List<ChatListItem> items = new ArrayList<>(chat.getItems().size());
        for (ChatListItem item : chat.getItems()) {
            if (!item.isHidden()) {
                items.add(item);
            }
        }
        return items;
    }

    public InterlocutorItem firstChatItem() {
        List<ChatListItem> chatItems = loadChatListItems();
        if (!chatItems.isEmpty()) {
            return toChatItem(chatItems.get(0));
        } else {
            return null;
        }
    }

    /**
     * Chat items take their id from the chat item and are always selectable and marked fromChat;
     * online is true only when a linked contact is online.
     */
    private InterlocutorItem toChatItem(ChatListItem chatItem) {
        FragmentActivity activity = getActivity();
        int avatarSize = getResources().getDimensionPixelSize(R.dimen.avatar_default);
        Contact contact = chatItem.getContact();

        InterlocutorItem item = new InterlocutorItem();
        item.name = chatItem.getName();
        item.id = chatItem.getId();
        item.avatar = AvatarLoader.from(activity).getAvatar(item.id, avatarSize, 0L);
        item.online = (contact != null && contact.isOnline());
        item.displayName = DisplayNames.forChat(chatItem);
        item.selectable = true;
        item.fromChat = true;
        return item;
    }

    /**
     * Contact items use the GG id as their item id, and their selectability comes from the
     * contact.
     */
    private InterlocutorItem toContactItem(Contact contact) {
        FragmentActivity activity = getActivity();
        int avatarSize = getResources().getDimensionPixelSize(R.dimen.avatar_default);
        InterlocutorItem item = new InterlocutorItem();
        item.name = contact.getName();
        item.id = contact.getGgId();
        item.description = contact.getDescription();
        item.status = contact.getStatus();
        item.friend = contact.isFriend();
        item.blocked = contact.isBlocked();
        item.mobileOrAway = contact.isMobile() || contact.isAway();
        item.avatar = contact.loadAvatar(activity, avatarSize);
        item.online = contact.isOnline();
        item.selectable = contact.isSelectable();
        item.displayName = DisplayNames.forContact(contact);
        return item;
    }

    /**
     * Chat items come first, then contacts, each in the order given.
     */
    private List<InterlocutorItem> combine(List<ChatListItem> chatContacts, List<Contact> contacts) {
        List<InterlocutorItem> result = new ArrayList<>(contacts.size() + chatContacts.size());
        for (ChatListItem chatItem : chatContacts) {
            result.add(toChatItem(chatItem));
        }
        for (Contact contact : contacts) {
            result.add(toContactItem(contact));
        }
        return result;
    }

    /**
     * Removes contacts that are not friends, not blocked and have no GG id; every contact linked
     * to a chat item, hidden ones included; the account's own contact; and any contact whose id
     * equals conferenceId. Removals are collected first and applied with removeAll, so the list is
     * not changed while it is being iterated, and matching uses equals.
     */
    private void removeExcluded(List<Contact> contacts) {
        List<Contact> toRemove = new ArrayList<>();
        for (Contact contact : contacts) {
            if (!contact.isFriend() && !contact.hasGgId() && !contact.isBlocked()) {
                toRemove.add(contact);
            }
        }
        for (ChatListItem chatItem : chat.getItems()) {
            Contact chatContact = chatItem.getContact();
            if (chatContact != null) {
                toRemove.add(chatContact);
            }
        }
        Contact selfContact = contactsManager.getContact(getAccount().getContactId());
        if (selfContact != null) {
            toRemove.add(selfContact);
        }
        Contact conferenceContact = contactsManager.getContact(conferenceId);
        if (conferenceContact != null) {
            toRemove.add(conferenceContact);
        }
        contacts.removeAll(toRemove);
    }

    private static void sortContacts(List<Contact> contacts) {
        ListSorter.sort(contacts, ContactComparator.create(), 3);
    }

    private static void sortChats(List<ChatListItem> chatContacts) {
        ListSorter.sort(chatContacts, new ChatListItemComparator(), 3);
    }

    /**
     * Null when no fragment with the cache tag has been added; every cache helper has a fallback
     * for that case.
     */
    private InterlocutorsCache getCache() {
        return (InterlocutorsCache) getFragmentManager().findFragmentByTag(InterlocutorsCache.TAG);
    }

    @Override
    public void onResult(Future<Collection<ContactInfo>> statusContacts) {
        Collection<ContactInfo> items = null;
        try {
            items = statusContacts.get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        if (items != null) {
            contactInfos = items;
            if (getSearchQuery().length() > 0) {
                filterNow();
            }
        }
    }

    @Override
    public void onSelectionChanged(Set<Long> selected) {
        // OK is enabled only when at least one id is ticked; otherwise it is disabled and drawn at
        // half opacity.
        boolean checked = !selected.isEmpty();
        mOkButton.setEnabled(checked);
        ViewCompat.setAlpha(mOkButton, checked ? 1.0f : 0.5f);
    }

    /* SearchView management */

    private void setSearchQuery(String query) {
        // An empty query or a missing search view falls through to clearing, which itself does
        // nothing when there is no view.
        if (!TextUtils.isEmpty(query) && searchView != null) {
            searchView.setQuery(query.trim(), false);
        } else {
            clearSearchQuery();
        }
    }

    private void clearSearchQuery() {
        if (searchView != null) {
            searchView.setQuery(null, false);
        }
    }

    private String getSearchQuery() {
        // Returns an empty string before the menu exists, so callers need no null check.
        return searchView == null ? "" : searchView.getQuery().toString().trim();
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem menuItem) {
        inSearchMode = true;
        if (transliterations == null) {
            transliterations = StringNormalizer.create(getActivity());
        }
        contactsManager.loadStatusInfos(STATUS_FILTER).addListener(this);
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem menuItem) {
        contactInfos = null;
        inSearchMode = false;
        clearSearchQuery();
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        AdUtils.hideAds(getActivity());
        return true;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        scheduleFilter();
        return true;
    }

    @Override
    public boolean handleMessage(Message m) {
        switch (m.what) {
            case MSG_FILTER_CONTACTS:
                // The query is normalized with the transliteration map before matching. An empty
                // query restores the full list; a non-empty one searches only the loaded status
                // infos, and while those are missing the list stays as it is.
                String query = StringNormalizer.normalize(getSearchQuery(), transliterations);
                List<InterlocutorItem> itemList;
                if (TextUtils.isEmpty(query)) {
                    itemList = loadItems();
                    adapter.setItems(itemList);
                } else if (contactInfos != null) {
                    List<Contact> contacts = contactsManager.searchContacts(contactInfos, query);
                    itemList = buildItems(contacts, false);
                    adapter.setItems(itemList);
                }
                return true;
            default:
                // The handler is private and the only message ever posted to it is
                // MSG_FILTER_CONTACTS.
                throw new IllegalArgumentException("Unsupported message type: " + m.what);
        }
    }

    /**
     * Debounces typing: every query change cancels the pending filter and posts a new one 350 ms
     * later, so typing "abc" quickly runs one filter 350 ms after the last letter.
     */
    private void scheduleFilter() {
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessageDelayed(MSG_FILTER_CONTACTS, FILTER_DELAY);
    }

    private void filterNow() {
        // Removes any delayed filter first, so the same query is not filtered twice.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(MSG_FILTER_CONTACTS);
    }
}
