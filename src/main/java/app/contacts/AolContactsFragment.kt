/*
 * Shows the profile's contact groups in one list and search results in a second list, and a
 * ViewSwitcher flips between them depending on whether the shared InterlocutorSearch has a range.
 * The InterlocutorSearch is stored on the InterlocutorsStateFragment reached through
 * viewModelLazy, so it outlives this fragment's views, and getChatSearcher2 creates it on first
 * use. onStart registers loader 501, attaches the search listener, starts a three-month search and
 * registers a receiver; onStop detaches and unregisters them. The menu's search item is wrapped in
 * a CallbackQueue holder, which back handling and menu preparation dereference, so
 * onCreateOptionsMenu must run before either.
 */
package app.contacts

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewSwitcher
import androidx.appcompat.widget.SearchView
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import app.common.ObjectUtils
import app.ui3.ConferenceInterlocutorsAdapter
import A3.t_2 as CloseHelper
import insets.InsetsListener
import binding.RecycleListener
import app.loader.LoaderEntry
import app.loader.LoaderRegistry
import app.premium.ui.ProviderSwitch
import app.profile.load.ProfileLoader
import app.roulette.ClickDispatcher
import app.search.CallbackQueue
import app.session.AccountSessionManager
import app.snackbar.SnackbarHelper as Snackbars
import app.ui2.AdBannerFragment
import app.ui2.MultiReceiver
import app.util2.AppUtils
import app.util6.ReceiverUtils
import chat.ContactGroup
import fr.castorflex.android.smoothprogressbar.SmoothProgressBar
import pl.pellefen.R
import pl.pellefen.ui.EmptyListView
import app.contacts.SearchAdapter as AolSearchResultAdapter
import java.util.Collections

/**
 * Implements PhraseCallback so a caller can remove a contact by id through onPhraseChanged, and
 * acts as its own long-click listener for the contact list.
 */
class AolContactsFragment : AdBannerFragment(), PhraseCallback, AdapterView.OnItemLongClickListener {
    private lateinit var interlocutorsAdapter: ConferenceInterlocutorsAdapter
    lateinit var searchAdapter: AolSearchResultAdapter
    private lateinit var interlocutorsListView: ListView
    private lateinit var searchListView: ListView
    private lateinit var listSwitcher: ViewSwitcher
    lateinit var emptyInterlocutorsListView: EmptyListView
    private lateinit var searchInfoTextView: TextView
    private lateinit var searchErrorTextView: TextView
    private lateinit var searchEarlierTextView: TextView
    /**
     * Saved under "KeySearchPhrase" in onSaveInstanceState and restored in onViewCreated;
     * onPrepareOptionsMenu puts a non-empty phrase back into the search view.
     */
    @JvmField var searchPhrase: String? = null
    /**
     * Stays null until onCreateOptionsMenu runs with an activity; onStart and onStop check it for
     * null, while allowsBackPress and onPrepareOptionsMenu dereference it with !!.
     */
    @JvmField var searchMenuItemHolder: CallbackQueue? = null
    lateinit var progressBar: SmoothProgressBar
    private lateinit var aolSearchMenuItem: MenuItem

    /**
     * The lambda supplies the InterlocutorsStateFragment that getChatSearcher2, onStart and the
     * search state read by casting value.
     */
    @JvmField val viewModelLazy: Lazy<Any?> = com.google.android.gms.internal.measurement.B1_2.w(LazyThreadSafetyMode.NONE, { InterlocutorsStateFragment.obtain(requireActivity()) })
    private val menuExpandListener = InterlocutorsCallbacks(this)
    /**
     * menuSearchListener is hooked to the menu's query in onCreateOptionsMenu and onStart and
     * unhooked in onStop; chatSearchListener is attached to the InterlocutorSearch instead.
     */
    private val menuSearchListener = SearchListener(this)
    private val chatSearchListener = SearchListener(this)
    /**
     * 0 is passed for the contact list and 1 for the search list, so one listener class serves
     * both lists.
     */
    private val interlocutorClickListener = ContactClickListener(this, 0)
    private val searchClickListener = ContactClickListener(this, 1)
    /**
     * Registered in onStart for "ACTION_IMTOKEN_CHANGED" and unregistered in onStop, so it only
     * receives while the fragment is started.
     */
    @JvmField val contactsChangeReceiver = MultiReceiver(14, this)
    /**
     * Passed to initLoader for loader 501 in onStart, the same id that onPhraseChanged and the
     * long-press dialog use.
     */
    @JvmField
    val loaderCallbacks = InterlocutorsCallbacks(this)

    init {
        // Set in init, before the fragment is attached, so the host calls onCreateOptionsMenu and
        // onPrepareOptionsMenu for this fragment.
        setHasOptionsMenu(true)
    }

    /**
     * Returns false without an activity. Otherwise it collapses an expanded search item and
     * consumes the press, or returns false when search is collapsed. This requires the options
     * menu to have been created, because the holder is
     * dereferenced with !!.
     */
    override fun allowsBackPress(): Boolean {
        if (activity == null) {
            return false
        }
        val item = searchMenuItemHolder!!.menuItem as MenuItem
        if (item.isActionViewExpanded()) {
            item.collapseActionView()
            return true
        }
        return false
    }

    override fun createContentView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val view = inflater.inflate(R.layout.conference_invite_single, group, false)
        val activity: FragmentActivity = requireActivity()
        // profileCallbacks must already be set when the view is created; its client is handed to
        // the contact adapter.
        val profileContext = this.profileCallbacks!!
        this.interlocutorsAdapter = ConferenceInterlocutorsAdapter(activity as i.j, profileContext.client)
        val mode = ListMode.INTERLOCUTORS
        this.searchAdapter = AolSearchResultAdapter(activity, mode)
        val view1 = view.findViewById<View>(R.id.empty)
        this.emptyInterlocutorsListView = view1 as EmptyListView
        this.emptyInterlocutorsListView.setMessageText(R.string.emptyText)
        with(view.findViewById<View>(R.id.list)) {
            this@AolContactsFragment.interlocutorsListView = this as ListView
            // With the empty view set, the ListView shows emptyInterlocutorsListView in place of
            // the list whenever the adapter has no items.
            this.setEmptyView(this@AolContactsFragment.emptyInterlocutorsListView)
            this.setAdapter((this@AolContactsFragment.interlocutorsAdapter))
            this.setOnItemClickListener(this@AolContactsFragment.interlocutorClickListener)
            this.onItemLongClickListener = this@AolContactsFragment
            this.setRecyclerListener(RecycleListener())
        }
        with(view.findViewById<View>(R.id.search)) {
            this@AolContactsFragment.searchListView = this as ListView
            // This footer carries the info, error and load-earlier texts, and updateSearchUi
            // changes them after every search update.
            val searchView = inflater.inflate(R.layout.item_search_progress, this@AolContactsFragment.searchListView, false)
            val infoTextView = searchView.findViewById<View>(R.id.search_info)
            this@AolContactsFragment.searchInfoTextView = infoTextView as TextView
            val errorTextView = searchView.findViewById<View>(R.id.search_error)
            this@AolContactsFragment.searchErrorTextView = errorTextView as TextView
            val earlierTextView = searchView.findViewById<View>(R.id.button_search_earlier)
            this@AolContactsFragment.searchEarlierTextView = earlierTextView as TextView
            searchView.setOnClickListener(ClickDispatcher(14, this@AolContactsFragment))
            // The footer is added before setAdapter, as older ListView versions require. The false
            // argument makes it non-selectable, so clicks on it go only to its own ClickDispatcher
            // and never to searchClickListener.
            this@AolContactsFragment.searchListView.addFooterView(searchView, null, false)
            this@AolContactsFragment.searchListView.setAdapter(this@AolContactsFragment.searchAdapter)
            this@AolContactsFragment.searchListView.setOnItemClickListener(this@AolContactsFragment.searchClickListener)
        }
        val switcher = view.findViewById<View>(R.id.search_switcher)
        this.listSwitcher = switcher as ViewSwitcher
        progressBar = view.findViewById(R.id.progressBar)
        return view
    }

    /**
     * Returns true only when there is an activity, a profile, and a connected session for that
     * profile's id. The toast is shown only in the profile-but-disconnected case; a missing
     * activity or profile returns false silently.
     */
    fun checkConnection(activity: FragmentActivity?): Boolean {
        if (activity != null) {
            val currentProfile = profile
            if (currentProfile != null) {
                if (!AccountSessionManager.getInstance(activity).isConnected(currentProfile.id)) {
                    Toast.makeText(activity, R.string.error_not_connected, Toast.LENGTH_LONG).show()
                    return false
                }
                return true
            }
        }
        return false
    }

    fun getChatSearcher2(): InterlocutorSearch {
        val viewModel = viewModelLazy.value as InterlocutorsStateFragment
        // The searcher is created once and kept on the state fragment, so every later call,
        // including calls from a recreated fragment, gets the same instance and its results.
        if (viewModel.searchManager == null) {
            viewModel.searchManager = InterlocutorSearch(
                ContactNameResolver.getInstance(viewModel.activity),
                CloseHelper.getInstance(viewModel.activity!!),
                viewModel.client,
                510
            )
        }
        return viewModel.searchManager!!
    }

    fun getInterlocutorsAdapter(): ConferenceInterlocutorsAdapter {
        return interlocutorsAdapter
    }

    /**
     * Hides the keyboard, then adds the given fragment into R.id.container under the tag "RECENTS"
     * on top of this one.
     */
    fun showFragment(fragment: AolConversationsFragment) {
        AppUtils.hideKeyboard(activity)
        val manager = requireActivity().supportFragmentManager

        manager.beginTransaction().apply {
            add(R.id.container, fragment, "RECENTS")
            // The list under it keeps its options out of the bar until Back shows it again.
            hide(this@AolContactsFragment)
            // Back takes the opened conversation off the list again.
            addToBackStack(null)
            commit()
            setReorderingAllowed(false)
        }
    }

    fun updateSearchUi() {
        // Adapter and footer text are refreshed only while the searcher has a range; without one,
        // only the switcher and the progress bar below are updated.
        if (getChatSearcher2().range != null) {
            val searcher = getChatSearcher2()
            val unmodifiableList = Collections.unmodifiableList(searcher.results)
            // The adapter's list is cleared and refilled from a read-only view of the searcher's
            // results, so the adapter never changes searcher.results itself.
            searchAdapter.items.clear()
            searchAdapter.items.addAll(unmodifiableList)
            searchAdapter.notifyDataSetChanged()
            searchAdapter.setPhrase(searcher.phrase)
            val searcher2 = getChatSearcher2()
            val succeeded = searcher2.completed
            val cursor: TimeRange? = searcher2.oldestRange
            // 0 only when the search completed and there is either no oldest range or its
            // beginTime is 0. For example, completed with oldestRange null gives 0, which hides
            // the earlier button and picks an end-of-list text; any other combination gives 1.
            val showEarlierButton = if ((cursor == null || cursor.beginTime == 0L) && succeeded) 0 else 1
            val infoText: Int
            if (showEarlierButton != 0) {
                val size2 = searchAdapter.items.size
                // The info text depends on whether any results arrived: the contacts string when
                // the adapter is empty, the messages string otherwise.
                infoText = if (size2 == 0) R.string.searching_aol_contacts_loading else R.string.searching_messages_loading
                val text = if (succeeded) R.string.search_load_earlier else R.string.search_load_earlier_end_of_list
                searchEarlierTextView.setText(text)
                searchEarlierTextView.setVisibility(View.VISIBLE)
            } else {
                val size3 = searchAdapter.items.size
                infoText = if (size3 == 0) R.string.searching_aol_contacts_end_of_list else R.string.searching_messages_end_of_list
                searchEarlierTextView.setVisibility(View.GONE)
            }
            searchErrorTextView.setVisibility(if (succeeded) View.GONE else View.VISIBLE)
            // For example, searchPage 2 passes 6 as the format argument. A count of 0 makes the
            // text INVISIBLE rather than GONE, so the footer keeps its height.
            val count = searcher2.searchPage * 3
            if (count > 0) {
                searchInfoTextView.setVisibility(View.VISIBLE)
                searchInfoTextView.setText(getString(infoText, count))
            } else {
                searchInfoTextView.setVisibility(View.INVISIBLE)
            }
        }
        // Child 1 of the switcher is the search list
        val shownChild = if (getChatSearcher2().range != null) 1 else 0
        // The displayed child changes only when it differs from the target.
        if (listSwitcher.getDisplayedChild() != shownChild) {
            listSwitcher.setDisplayedChild(shownChild)
        }
        // The progress bar is visible exactly while the searcher reports that it is running.
        progressBar.setVisibility(if (!getChatSearcher2().isRunning()) View.INVISIBLE else View.VISIBLE)
    }

    override fun onPhraseChanged(elementId: String) {
        val adapter = interlocutorsAdapter
        val elements = adapter.items as List<ContactGroup>
        var existingItem: ContactGroup? = null
        // Finds the first group whose value equals elementId. If none matches, nothing is removed
        // and no snackbar is shown.
        for (item in elements) {
            if (ObjectUtils.equal(item.value, elementId)) {
                existingItem = item
                break
            }
        }
        if (existingItem != null) {
            val e = interlocutorsAdapter
            if (e.items.remove(existingItem)) {
                e.notifyDataSetChanged()
            }
            val snackbar = Snackbars.make(R.string.contact_deleted, interlocutorsListView)
            snackbar.show()
            val loaderManager = CloseHelper.getInstance(this)
            val loaderState = loaderManager.viewModel as LoaderRegistry
            // Reading a loader while the registry is creating one is rejected with an exception,
            // the same rule LoaderManager applies.
            if (loaderState.creatingLoader) {
                throw IllegalStateException("Called while creating a loader")
            }
            // Loader 501 is the one started in onStart. Its cached result is edited in place so
            // that data delivered again from the cache does not bring back the removed group.
            val entry = loaderState.loaders.get(501) as LoaderEntry?
            val loader = if (entry != null) {
                entry.loader
            } else {
                null
            }
            // Keep the loaded data in sync with the adapter
            if (loader != null) {
                val result = (loader as ProfileLoader).mCache
                if (result != null) {
                    val list = result.items
                    (list ?: Collections.EMPTY_LIST).remove(existingItem)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.aol_search, menu)
        // The add item from the shared menu resource is always hidden on this screen.
        menu.findItem(R.id.menu_aol_contacts_add).setVisible(false)

        // Without an activity the method returns before creating the holder, which leaves
        // searchMenuItemHolder null.
        val activity = getActivity() ?: return
        aolSearchMenuItem = menu.findItem(R.id.aol_search_menu_item)
        val holder = CallbackQueue(activity, aolSearchMenuItem)
        holder.setQueryListener(menuSearchListener)
        holder.expandListener = menuExpandListener
        searchMenuItemHolder = holder
    }

    override fun onItemLongClick(parent: AdapterView<*>?, view: View, position: Int, rowId: Long): Boolean {
        // The position indexes the adapter directly, which holds because the contact list has no
        // header views.
        val obj = interlocutorsAdapter.items.get(position) as ContactGroup

        val resources = resources
        val fragment = ItemDialogFragment()
        val arguments = Bundle()
        arguments.putString("KeyItemId", obj.value)
        arguments.putInt("KeyItemType", obj.type)
        arguments.putString("KeyItemLabel", obj.getDisplayName(resources))
        // The dialog receives this fragment's id and loader id 501 so it can reach back to both;
        // KeyPopFragment false is passed with them.
        arguments.putInt("KeyCallbackFragmentId", getId())
        arguments.putInt("KeyLoaderId", 501)
        arguments.putBoolean("KeyPopFragment", false)
        fragment.arguments = arguments
        fragment.show(requireActivity().supportFragmentManager, fragment.tag)
        // Returning true consumes the long press, so no ordinary item click follows it.
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val searchRunning = hostHasBannerId()
        val interlocutorsVisible = isHostBannerConfigured()
        // When either host banner check is true, the search item is hidden and any open search
        // view is collapsed.
        if (searchRunning || interlocutorsVisible) {
            aolSearchMenuItem.setVisible(false)
            (searchMenuItemHolder!!.menuItem as MenuItem).collapseActionView()
        } else {
            aolSearchMenuItem.setVisible(true)
            val phrase = searchPhrase
            // The search view is re-expanded when a search is active or a phrase was restored. It
            // is only touched when it is not already expanded, so an open view keeps what the user
            // typed.
            if (getChatSearcher2().range != null || (phrase != null && phrase.length != 0)) {
                val holder = searchMenuItemHolder!!
                if (!(holder.menuItem as MenuItem).isActionViewExpanded()) {
                    (holder.menuItem as MenuItem).expandActionView()
                    val searchView = (holder.searchView as SearchView)
                    searchView.q(phrase)
                    // Focus is cleared so the restored query is shown without the field taking
                    // focus.
                    searchView.clearFocus()
                }
            }
        }
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        bundle.putString("KeySearchPhrase", searchPhrase)
    }

    override fun onStart() {
        super.onStart()
        // The loader is registered first, and the searcher's listener is attached before the
        // three-month search starts, so any callback the search fires reaches this fragment.
        // updateSearchUi at the end shows whatever state the searcher already holds.
        CloseHelper.getInstance(requireActivity()).initLoader(501, loaderCallbacks)
        getChatSearcher2().listener = this.chatSearchListener
        (viewModelLazy.value as InterlocutorsStateFragment).getSearchManager().searchLastThreeMonths()
        val filter = IntentFilter()
        filter.addAction("ACTION_IMTOKEN_CHANGED")
        ReceiverUtils.registerReceiverCompat(requireContext(), this.contactsChangeReceiver, filter)
        val holder = this.searchMenuItemHolder
        if (holder != null) {
            holder.setQueryListener(this.menuSearchListener)
        }
        updateSearchUi()
    }

    override fun onStop() {
        super.onStop()
        // Both list views are released here, when the fragment stops, not when its views are
        // destroyed.
        AppUtils.releaseListView(interlocutorsListView)
        AppUtils.releaseListView(searchListView)
        getChatSearcher2().listener = null
        val context: Context = requireContext()
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, and that exception is ignored here.
            context.unregisterReceiver(contactsChangeReceiver)
        } catch (e: IllegalArgumentException) {
        }
        val holder = this.searchMenuItemHolder
        if (holder != null) {
            holder.setQueryListener(null)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        if (bundle != null) {
            searchPhrase = bundle.getString("KeySearchPhrase")
        }
        // Both lists get their own InsetsListener built with 25, so window insets are applied to
        // each list separately.
        val l = InsetsListener(25)
        ViewCompat.setOnApplyWindowInsetsListener(interlocutorsListView, l)
        val listener = InsetsListener(25)
        ViewCompat.setOnApplyWindowInsetsListener(searchListView, listener)
    }
}
