/*
 * When the view is built, the adapter, search field and empty view are wired up, and a collector
 * for searchEvents is started in the view's lifecycle scope. The first typed character switches to
 * search mode, which starts an attribute query whose result goes to the search listener. Clearing
 * the field reloads the full list. Each onStart registers the adapter's listener and starts a
 * thread that waits until the contacts are ready. That thread then posts loading and
 * progress-hiding work to the main dispatcher and sends message 100 to the handler. onStop removes
 * the listener again.
 */
package contactlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.internal.measurement.X1_2;

import java.util.Collection;

import app.chatlist.WeakTargetHandler;
import app.concurrent.CallbackFuture;
import app.concurrent.NamedPriorityThread;
import app.contacts2.Contact;
import app.contacts2.ContactsManager;
import app.roulette.CoroutineAction;
import app.sort.SortComparator;
import app.ui2.AdBannerFragment;
import app.util4.AppHelpers;
import coroutines.Launcher;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import pl.pellefen.R;
import pl.pellefen.contactslist.ContactListActivity;
import pl.pellefen.contactslist.ContactListEmptyListView;

/**
 * The profile's contacts, filtered by the search field; a tap opens the contact card. The list is
 * kept up to date by the contacts manager's callbacks while the fragment is started.
 */
public final class ContactListFragment extends AdBannerFragment implements AdapterView.OnItemClickListener {
    /** Attribute types searched: those the chat participant picker searches too. */
    private static final int[] SEARCH_TYPES = {4, 1, 5, 7};

    public ContactsManager contactsManager;
    public ContactsAdapter contactsAdapter;
    public TextView titleView;
    public SearchView searchView;
    public ContactListEmptyListView emptyView;
    public Collection pendingContacts;
    public boolean inSearchMode;
    /**
     * There is no replay and one buffered slot, and the oldest event is dropped when the slot is
     * full. Emitters never suspend, and after a burst only the latest event is left for the
     * collector.
     */
    public final MutableSharedFlow searchEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    /**
     * The value is built on first read with no locking (NONE), and needs the fragment attached,
     * since requireContext throws otherwise.
     */
    public final Lazy replacementMap = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> X1_2.o(requireContext()));
    public final WeakTargetHandler handler = new WeakTargetHandler(this);

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_list, container, false);
        // onStart and onStop use this manager and the adapter, so they depend on this method
        // having run first.
        contactsManager = profileCallbacks.getClient();
        contactsAdapter = new ContactsAdapter(requireActivity(), contactsManager, new SortComparator(0));
        ListView listView = view.findViewById(R.id.contact_list);
        emptyView = view.findViewById(R.id.contact_list_empty);
        searchView = view.findViewById(R.id.contact_list_search);
        emptyView.searchView = searchView;
        listView.setEmptyView(emptyView);
        listView.setAdapter(contactsAdapter);
        listView.setOnItemClickListener(this);
        ContactSearchListener searchListener = new ContactSearchListener(this);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return searchListener.onTextSubmitted(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Search mode follows whether the field has text. setSearchMode ignores repeated
                // values, so later keystrokes only reach onTextChanged.
                setSearchMode(newText.length() > 0, searchListener);
                return searchListener.onTextChanged(newText);
            }
        });
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) getViewLifecycleOwner());
        CoroutineAction searchCollector = new CoroutineAction(18, this);
        // This collects searchEvents on the default dispatcher for as long as the view's lifecycle
        // scope lives, passing each event to the coroutine action.
        Launcher.launch(scope, Dispatchers.getDefault(), null,
                (Function2) (receiver, continuation) -> searchEvents.collect(searchCollector, (kotlin.coroutines.Continuation) continuation), 2);
        return view;
    }

    /** Entering search queries the contacts' attributes; leaving it shows the whole list again. */
    public final void setSearchMode(boolean searching, ContactSearchListener searchListener) {
        // Only a change of mode does any work; a call with the current mode returns here.
        if (searching == inSearchMode) {
            return;
        }
        inSearchMode = searching;
        pendingContacts = null;
        if (!searching) {
            contactsAdapter.reloadContacts();
            updateEmptyState();
            return;
        }
        // The empty view shows loading while the attribute query runs.
        getRouletteBanner().setLoading(true);
        CallbackFuture future = contactsManager.queryContactsByTypes(SEARCH_TYPES);
        // Attaching the listener and checking isDone are done together under the future's lock. If
        // the query finished before the listener was attached, the result is delivered here
        // directly.
        synchronized (future) {
            future.listener = searchListener;
            if (future.isDone()) {
                searchListener.onTaskComplete(future);
            }
        }
    }

    public final String getSearchQuery() {
        // This returns an empty string before the view exists, never null.
        return searchView == null ? "" : searchView.getQuery().toString();
    }

    public final ContactListEmptyListView getRouletteBanner() {
        return emptyView;
    }

    /** The empty view shows a progress until the contacts are loaded, then why the list is empty. */
    public final void updateEmptyState() {
        if (emptyView == null) {
            return;
        }
        // Loading is shown until the manager reports ready. The text depends on the mode: in
        // search mode it is the no-results message, otherwise the no-contacts one.
        emptyView.setLoading(!contactsManager.isReady());
        emptyView.setMessageText(inSearchMode ? R.string.contact_search_empty : R.string.no_contacts);
    }

    @Override
    public void onStart() {
        super.onStart();
        contactsManager.addListener(contactsAdapter.listener);
        ContactListActivity activity = (ContactListActivity) requireActivity();
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
        if (!contactsManager.isReady()) {
            activity.setProgressVisible(true);
        }
        updateEmptyState();
        // waitUntilReady blocks, so it runs on its own thread, and a new one is started on every
        // onStart. After it returns, the list loading and the hiding of progress are posted to the
        // main dispatcher in the activity's scope.
        new NamedPriorityThread(() -> {
            contactsManager.waitUntilReady();
            Launcher.launch(scope, Dispatchers.getMain(), null, new ContactsLoadingCoroutine(false, this, null), 2);
            Launcher.launch(scope, Dispatchers.getMain(), null, new HideProgressCoroutine(activity, null), 2);
            // Message 100 is sent only after both launches have been posted.
            handler.sendEmptyMessage(100);
        }, "ContactListFragment.loadingThread").start();
    }

    @Override
    public void onStop() {
        super.onStop();
        // This undoes the registration made in onStart, so no manager callbacks reach the adapter
        // while the fragment is stopped.
        contactsManager.removeListener(contactsAdapter.listener);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes what the adapter currently holds, and the card is opened by that
        // contact's row id.
        Contact contact = (Contact) contactsAdapter.getItem(position);
        AppHelpers.openContactCardById(contact.rowId, requireActivity());
    }
}
