/*
 * Shows the conversations of one selected contact group, plus a search-results list, and switches
 * between the two inside a ViewSwitcher. onCreate works out the selected group from the shared
 * state fragment, from the arguments (a GG number or an unsigned conference id) or from saved
 * state. onViewCreated leaves the screen when no group can be found. onStart fills the chat list
 * from the state fragment's selection, registers this fragment as the search listener and may
 * start a search, and onStop undoes that binding. The searcher calls back through onRefresh and
 * updateProgress, and tapping a chat opens a recents screen stacked over this one.
 */
package app.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.ViewSwitcher
import androidx.appcompat.widget.SearchView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import chat2.ChatManager
import app.listadapters.MultiTypeListAdapter
import app.contacts2.ContactsManager as ContactManager
import app.search.CallbackQueue
import app.snackbar.SnackbarHelper
import app.ui2.AdBannerFragment
import app.util2.AppUtils
import binding.RecycleListener
import fr.castorflex.android.smoothprogressbar.SmoothProgressBar
import pl.pellefen.R
import pl.pellefen.aol.AOLInterlocutorsPanelView
import chat.ContactChat as AOLChat
import app.contacts.SearchAdapter as AolSearchResultAdapter
import chat.ContactGroup
import pl.pellefen.ui.EmptyListView
import pl.pellefen.ui.endlesslistview.EndlessListView

class AolConversationsFragment : AdBannerFragment(), PhraseCallback, SearchStateListener {
    /**
     * The lazy value is unsynchronized and calls requireActivity, so it can be read only after the
     * fragment is attached. The same obtain call is used in showRecentsFragment to hand over the
     * chosen chat.
     */
    val aolService: InterlocutorsStateFragment by lazy(LazyThreadSafetyMode.NONE) {
        InterlocutorsStateFragment.obtain(requireActivity())
    }
    private val contactSearcher: InterlocutorSearch by lazy(LazyThreadSafetyMode.NONE) {
        aolService.getSearchManager()
    }
    private val contactsManager: ContactManager by lazy(LazyThreadSafetyMode.NONE) {
        ContactManager.getInstance(requireContext())
    }
    private val chatManager: ChatManager by lazy(LazyThreadSafetyMode.NONE) {
        ChatManager.getInstance(requireContext())
    }

    /**
     * Without this flag the options-menu callbacks below would not be invoked.
     */
    init {
        setHasOptionsMenu(true)
    }

    // Views
    private lateinit var endlessListView: EndlessListView
    private lateinit var interlocutorsPanelView: AOLInterlocutorsPanelView
    private lateinit var emptyListView: EmptyListView
    private lateinit var emptySearchListView: EmptyListView
    private lateinit var progressBar: SmoothProgressBar
    private lateinit var listSwitcher: ViewSwitcher
    private lateinit var searchListView: ListView

    // Data
    lateinit var chatListAdapter: MultiTypeListAdapter
    lateinit var searchAdapter: AolSearchResultAdapter
    private lateinit var aolSearch: CallbackQueue
    /**
     * Public so a caller can preset it before onCreate, which then copies it into the state
     * fragment; otherwise onCreate takes the state fragment's value.
     */
    @JvmField var selectedItem: ContactGroup? = null
    /**
     * Zero here and in conferenceId means the argument was absent.
     */
    private var ggNumber: Int = 0
    private var conferenceId: Long = 0
    private var participants: String? = null
    /**
     * When true, the search-results child is shown even before the search has completed.
     */
    private var displayOnlySearch: Boolean = false

    // Listeners
    private val queryListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            // Submitting with no selected group returns false and starts nothing; results arrive
            // later through the listener callbacks set up in onStart.
            val group = selectedItem ?: return false
            searchPhrase = query
            getContactSearcher2().search2(group, query, aolService.contactsById)
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            // The phrase is tracked on every change so it can be saved and restored in the search
            // view; the bar's rebuild that clears the field of a hidden (covered) screen leaves it.
            if (!isHidden) searchPhrase = newText
            return false
        }
    }
    private val menuListener = object : MenuItem.OnActionExpandListener {
        override fun onMenuItemActionExpand(item: MenuItem): Boolean = true

        // Clearing the phrase stops onPrepareOptionsMenu from expanding the search again, and the
        // view update moves back to the chat list if the search is not completed.
        override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
            searchPhrase = null
            updateSearchViews()
            return true
        }
    }
    /**
     * A result row opens recents with the searcher's current phrase, so that screen starts with
     * the search preset and forced.
     */
    private val searchItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
        val item = parent.getItemAtPosition(position)
        if (item is AOLChat) {
            showRecentsFragment(item, getContactSearcher2().phrase)
        }
    }
    /**
     * Rows that are not chats cast to null, which showRecentsFragment ignores after hiding the
     * keyboard.
     */
    private val chatItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
        showRecentsFragment(parent.getItemAtPosition(position) as? AOLChat, null)
    }
    private val chatItemLongClickListener = ItemLongClickListener(this, 0)
    private val dataLoader = ChatHistoryLoader(this)

    /**
     * Set from the arguments, then from saved state, updated while typing and cleared on collapse;
     * a non-empty value makes onPrepareOptionsMenu re-expand the search box.
     */
    private var searchPhrase: String? = null

    override fun onRefresh() {
        updateSearchViews()
    }

    /**
     * Progress is shown as INVISIBLE rather than GONE when idle, so the bar keeps its space in the
     * layout.
     */
    override fun updateProgress() {
        progressBar.visibility = if (getContactSearcher2().isRunning) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Returns true only when it used the back press to collapse an expanded search; the
     * isInitialized check covers the case where the options menu has not been created yet.
     */
    override fun allowsBackPress(): Boolean {
        val activity = activity
        if (activity != null && ::aolSearch.isInitialized && aolSearch.menuItem.isActionViewExpanded) {
            aolSearch.menuItem.collapseActionView()
            return true
        }
        return false
    }

    /**
     * The adapters are created before the views that use them, so each list gets its adapter,
     * empty view and listeners in one pass.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val view = inflater.inflate(R.layout.fragment_aol_search, container, false)
        chatListAdapter = MultiTypeListAdapter(context, 2)
        val listMode = ListMode.CHATS
        searchAdapter = AolSearchResultAdapter(context, listMode)
        interlocutorsPanelView = view.findViewById<AOLInterlocutorsPanelView>(R.id.interlocutors_panel_view).also {
            // The panel takes only the left and right system-bar insets and keeps its own top and
            // bottom padding.
            ViewCompat.setOnApplyWindowInsetsListener(it) { v, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(bars.left, v.paddingTop, bars.right, v.paddingBottom)
                insets
            }
        }

        emptyListView = view.findViewById(R.id.list_empty)
        emptySearchListView = view.findViewById(R.id.empty_search_list_view)
        listSwitcher = view.findViewById(R.id.list_switcher)
        progressBar = view.findViewById(R.id.progress_bar)
        emptyListView.setMessageText(R.string.no_contacts)

        endlessListView = view.findViewById<EndlessListView>(R.id.default_list_view).also {
            it.emptyView = emptyListView
            it.adapter = chatListAdapter
            it.setDataLoader(dataLoader)
            it.onItemClickListener = chatItemClickListener
            it.onItemLongClickListener = chatItemLongClickListener
            it.setRecyclerListener(RecycleListener())
            // The list is padded at the bottom by the system-bar height and keeps its other
            // padding.
            ViewCompat.setOnApplyWindowInsetsListener(it) { v, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bars.bottom)
                insets
            }
        }
        searchListView = view.findViewById<ListView>(R.id.search_result_list_view).also {
            it.emptyView = emptySearchListView
            it.adapter = searchAdapter
            it.onItemClickListener = searchItemClickListener
            ViewCompat.setOnApplyWindowInsetsListener(it) { v, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bars.bottom)
                insets
            }
        }
        return view
    }

    /**
     * Asks the state fragment on every call instead of using a cached value.
     */
    fun getContactSearcher2(): InterlocutorSearch {
        return aolService.getSearchManager()
    }

    /**
     * Opens the recents screen for the given chat, optionally preset with a search phrase.
     */
    fun showRecentsFragment(chat: AOLChat?, query: String?) {
        // The keyboard is hidden even when the chat is null and nothing opens.
        AppUtils.hideKeyboard(activity)

        if (chat == null) return

        val activity = activity
        val fragment = AolSearchFragment()
        // The chat goes to the recents screen through the shared state fragment, not through its
        // arguments.
        InterlocutorsStateFragment.obtain(activity).selectedItem = chat
        val args = Bundle()
        // The phrase and the forced flag are added only together, and only for a non-empty phrase.
        if (!query.isNullOrEmpty()) {
            args.putString("KeySearchPhrase", query)
            args.putBoolean("KeySearchForced", true)
        }
        fragment.arguments = args
        // The new screen replaces content in the root container, this one is hidden, and the back
        // stack entry lets back return here.
        parentFragmentManager.beginTransaction()
            .replace(R.id.root_container, fragment, "RECENTS")
            .hide(this)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Child 1 of the switcher is the search list and child 0 is the chat list. For example, with
     * completed false and displayOnlySearch true, the results gathered so far are copied and child
     * 1 is shown.
     */
    private fun updateSearchViews() {
        var newChild = 1
        if (getContactSearcher2().completed || displayOnlySearch) {
            run {
                val searcher = getContactSearcher2()
                val adapter = searchAdapter

                // The adapter's own backing list is emptied and refilled in place, and then a
                // single change notification is sent.
                val results = searcher.results as List<AOLChat>
                val dataset = adapter.items as MutableList<AOLChat>
                dataset.clear()
                dataset.addAll(results)
                adapter.notifyDataSetChanged()

                val phrase = searcher.phrase
                adapter.setPhrase(phrase)
            }

            // The empty-view text follows the searcher state: running shows in progress, finished
            // shows no results, and otherwise the load-more text is formatted with the current
            // offset.
            run {
                val searcher = getContactSearcher2()
                if (searcher.isRunning) {
                    emptySearchListView.setMessageText(R.string.contact_search_in_progress)
                } else if (searcher.finished) {
                    emptySearchListView.setMessageText(R.string.contact_search_empty)
                } else {
                    val offset = searcher.offset
                    emptySearchListView.setMessageText(
                        String.format(
                            getString(R.string.contact_search_load_more),
                            offset
                        )
                    )
                }
            }
        }

        if (!getContactSearcher2().completed && !displayOnlySearch) {
            newChild = 0
        }
        // The child is set only when it differs, so an unchanged state does not trigger the switch
        // again.
        if (listSwitcher.displayedChild != newChild) {
            listSwitcher.displayedChild = newChild
        }
        progressBar.visibility = if (getContactSearcher2().isRunning) View.VISIBLE else View.INVISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val service = aolService
        val selectedItem = selectedItem
        // A preset group wins over the shared one, and the two are synchronized in both
        // directions.
        if (selectedItem == null) {
            this.selectedItem = service.selectedContact
        } else {
            service.selectedContact = selectedItem
        }
        val args = arguments
        if (args != null) {
            // When both keys are present, the GG number takes precedence and the conference
            // arguments are ignored.
            if (args.containsKey("KeyGGNumber")) {
                ggNumber = args.getInt("KeyGGNumber")
            } else if (args.containsKey("KeyConferenceId")) {
                conferenceId = args.getLong("KeyConferenceId")
                participants = args.getString("KeyParticipants")
            }
            displayOnlySearch = args.getBoolean("KeyDisplayOnlySearch")
            searchPhrase = args.getString("KeySearchPhrase")
        }
        // The saved phrase replaces the argument phrase, even when the saved value is null.
        if (savedInstanceState != null) {
            searchPhrase = savedInstanceState.getString("KeySearchPhrase")
        }
        if (this.selectedItem == null) {
            // group for a single GG interlocutor
            if (ggNumber > 0) {
                val interlocutor = chatManager.requireInterlocutor(ggNumber)
                val group = ContactGroup(
                    contactsManager,
                    1,
                    ggNumber.toString(),
                    0L,
                    null,
                    listOf(interlocutor)
                )
                group.updateDisplayName(resources)
                this.selectedItem = group
                // Returning here skips the conference branch.
                return
            }
            // group for a conference; the id is treated as unsigned
            if (java.lang.Long.compareUnsigned(conferenceId, 0L) > 0) {
                val chatId = conferenceId
                // The name is the unsigned hexadecimal form of the id, so -1 gives
                // "ffffffffffffffff".
                val name = chatId.toULong().toString(16)
                val contact = contactsManager.getContactByConferenceId(conferenceId)
                val conference = chatManager.getOrCreateConference(conferenceId)
                val group = ContactGroup(
                    contactsManager,
                    2,
                    name,
                    0L,
                    participants,
                    conference.getMessages()
                )
                group.conference = contact
                group.updateDisplayName(resources)
                this.selectedItem = group
            }
        }
    }

    /**
     * Parses elementId as a base-16 long (for example "1a" gives 26), and toLong throws
     * NumberFormatException for non-hex text. It then scans the shared selection for the chat with
     * that id. A match is removed from both the adapter and the shared list and a snackbar is
     * shown; no match changes nothing.
     */
    override fun onPhraseChanged(elementId: String) {
        val chatId = elementId.toLong(16)
        val chats = aolService.selected
        val count = chats.size
        var i = 0
        var chat: AOLChat? = null
        while (i < count) {
            // The cast requires every entry in the selection to be a chat.
            val candidate = chats[i] as AOLChat
            if (candidate.id == chatId) {
                chat = candidate
                break
            }
            i++
        }
        if (chat != null) {
            // remove the chat from the list
            val adapter = chatListAdapter
            adapter.remove(chat)
            adapter.notifyDataSetChanged()
            aolService.selected.remove(chat)

            SnackbarHelper.make(R.string.message_deleted, endlessListView).show()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_planchat, menu)
        val menuItem = menu.findItem(R.id.menu_planchat_search)!!
        // aolSearch is assigned only here. onPrepareOptionsMenu uses it without a check, relying
        // on the menu being created before it is prepared.
        aolSearch = CallbackQueue(requireActivity(), menuItem).apply {
            setOnActionExpandListener(menuListener)
            onQueryTextListener = queryListener
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_action_info) {
            // Throws if the info action is chosen while no group is selected.
            val selected = selectedItem!!
            val fragmentId = id
            val resources = resources
            val dialog = ItemDialogFragment()
            val args = Bundle()
            args.putString("KeyItemId", selected.value)
            args.putInt("KeyItemType", selected.type)
            args.putString("KeyItemLabel", selected.getDisplayName(resources))
            // The dialog receives this fragment's container id so it can call back, plus a pop
            // flag telling it to remove the fragment.
            args.putInt("KeyCallbackFragmentId", fragmentId)
            args.putInt("KeyLoaderId", 502)
            args.putBoolean("KeyPopFragment", true)
            dialog.arguments = args
            dialog.show(requireActivity().supportFragmentManager, dialog.tag)
            return true
        }
        return false
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val bound = hostHasBannerId()
        val interlocutor = isHostBannerConfigured()
        // When either host banner check is true, the whole top menu group is hidden and any open
        // search is collapsed.
        if (bound || interlocutor) {
            menu.setGroupVisible(R.id.top_menu_group, false)
            aolSearch.menuItem.collapseActionView()
        } else {
            menu.setGroupVisible(R.id.top_menu_group, true)
            val phrase = searchPhrase
            if (!phrase.isNullOrEmpty()) {
                val search = aolSearch
                // The search is re-expanded only if it is not already open, and setQuery with
                // false restores the text without submitting it. clearFocus keeps the keyboard
                // from popping up.
                if (!search.menuItem.isActionViewExpanded) {
                    search.menuItem.expandActionView()
                    val searchView = search.searchView
                    searchView.setQuery(phrase, false)
                    searchView.clearFocus()
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored so onCreate can restore the phrase after recreation.
        outState.putString("KeySearchPhrase", searchPhrase)
    }

    override fun onStart() {
        super.onStart()
        if (::aolSearch.isInitialized) {
            // Re-attaches the expand listener that onStop removed.
            aolSearch.setOnActionExpandListener(menuListener)
        }

        // Without a group nothing is bound; onViewCreated has already started leaving the screen.
        if (selectedItem == null) {
            return
        }

        val selected = aolService.selected
        val adapter = chatListAdapter
        // Change notification is switched off only for clear and back on before addAll.
        adapter.setNotifyOnChange(false)
        adapter.clear()
        adapter.setNotifyOnChange(true)
        adapter.addAll(selected)

        getContactSearcher2().listener = this

        // Any previous binding is dropped before the panel is bound to the current group and its
        // update action is registered.
        interlocutorsPanelView.unbind()
        interlocutorsPanelView.boundInterlocutor = selectedItem
        interlocutorsPanelView.manager.addListener(interlocutorsPanelView.updateAction)
        interlocutorsPanelView.updateView()

        val searcher = getContactSearcher2()
        // A search starts automatically only in search-only mode, with a non-empty phrase and a
        // search that is not completed.
        if (!searcher.completed && !searchPhrase.isNullOrEmpty() && displayOnlySearch) {
            searcher.search2(
                selectedItem!!,
                searchPhrase!!,
                aolService.contactsById
            )
        }

        updateSearchViews()
    }

    /**
     * Reverses onStart by recycling list rows, detaching the search listener, unbinding the panel
     * and removing the expand listener.
     */
    override fun onStop() {
        super.onStop()
        AppUtils.recycleListChildren(endlessListView)
        AppUtils.recycleListChildren(searchListView)
        getContactSearcher2().listener = null
        interlocutorsPanelView.unbind()
        if (::aolSearch.isInitialized) {
            aolSearch.setOnActionExpandListener(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no group there is nothing to show, so this pops the back stack if it has entries
        // and otherwise finishes the activity.
        if (selectedItem == null) {
            // nothing to show: go back, or close the screen when there is no back stack
            val manager = fragmentManager
            if (manager != null && manager.backStackEntryCount > 0) {
                manager.popBackStack()
                return
            }
            activity?.finish()
        }
    }
}
