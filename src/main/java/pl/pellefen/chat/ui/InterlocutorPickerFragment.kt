/*
 * Abstract fragment that lets the user pick interlocutors for a conference chat. The chat is
 * either an existing conference, when the conferenceId argument is non-zero, or a new
 * ChatController of type CONFERENCE. onViewCreated wires the views and builds the default list
 * from contacts plus current participants. It restores the selection from a retained PickerState
 * fragment, which onPause writes back to and onResume reapplies to the adapter. Expanding the
 * search item starts an asynchronous contact query that onTaskComplete stores, and typing posts
 * message 1 to a main-looper Handler with a 350 ms debounce that filters those stored results in
 * handleMessage.
 */
package pl.pellefen.chat.ui

import app.cache.ImageHelper
import app.ui2.AdBannerFragment
import app.ui2.BaseThemedActivity
import com.google.android.gms.internal.measurement.X1_2
import fragments.BaseFragment
import app.contacts2.Contact
import app.contacts2.ContactsManager
import chat2.ChatController
import chat2.ChatManager
import functions.ContactFilter
import functions.ContactLookup
import app.util5.ImageUtils
import insets.InsetsHandler
import app.chat5.ChatType
import app.chat5.Member
import app.chat4.ClickListener
import app.chat4.InterlocutorAdapter
import app.chat4.InterlocutorItem
import app.chat4.LazyProvider
import android.widget.SearchView.OnQueryTextListener as MenuChangeListener
import app.session.AccountSessionManager
import app.sort.SortComparator
import app.concurrent.CallbackFuture
import app.concurrent.CompletionListener
import util.KeyboardUtils
import viewcompat.ViewInsets
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import java.util.concurrent.ExecutionException
import kotlin.LazyThreadSafetyMode

/**
 * Implements every listener itself, so list clicks, query text, search expand and collapse,
 * handler messages and query completion all return to this one instance and share its fields.
 */
public abstract class InterlocutorPickerFragment : AdBannerFragment(), AdapterView.OnItemClickListener, MenuChangeListener, MenuItem.OnActionExpandListener, Handler.Callback, CompletionListener {

    private lateinit var cancelButton: Button

    private lateinit var listView: ListView

    lateinit var okButton: Button

    private lateinit var emptyView: TextView

    protected lateinit var toolbar: Toolbar

    protected lateinit var chat: ChatController

    /**
     * Zero means no existing conference. It is read from the arguments in onViewCreated and also
     * decides whether unchecking the last item clears lastSelected.
     */
    private var conferenceId: Long = 0

    /**
     * inSearchMode and searchPhrase are saved in onSaveInstanceState and read back in
     * onViewCreated, so onCreateOptionsMenu can re-expand the search item after recreation.
     */
    private var inSearchMode: Boolean = false

    private var searchPhrase: String? = null

    private lateinit var interlocutorItemAdapter: InterlocutorAdapter

    protected var searchView: SearchView? = null

    /**
     * Contacts returned by the query started on expand. The field is null until that query
     * completes and again after collapse, and while it is null a non-empty search changes nothing.
     */
    private var foundInterlocutors: Collection<*>? = null

    /**
     * Created eagerly, nulled in onDestroyView and recreated in onViewCreated. Its messages go to
     * handleMessage.
     */
    protected var searchHandler: Handler? = Handler(Looper.getMainLooper(), this)

    /**
     * The three lazy values are resolved through LazyProvider with indices 0, 1 and 2 on first
     * access. NONE mode takes no lock, so each value is computed once only when first read from a
     * single thread.
     */
    val contactsManager: ContactsManager by lazy(LazyThreadSafetyMode.NONE) { LazyProvider(this, 0).invoke() as ContactsManager }

    private val chatManager: ChatManager by lazy(LazyThreadSafetyMode.NONE) { LazyProvider(this, 1).invoke() as ChatManager }

    /**
     * Passed together with the query to X1_2.r before each search.
     */
    private val textReplacements: Map<String, String> by lazy(LazyThreadSafetyMode.NONE) { LazyProvider(this, 2).invoke() as Map<String, String> }

    val itemAdapter: InterlocutorAdapter
        get() = interlocutorItemAdapter

    // Retained fragment that keeps the picker's selection across configuration changes
    public class PickerState : BaseFragment() {

        /**
         * Item whose value the adapter takes as lastSelected when the view is rebuilt.
         */
        var lastSelected: InterlocutorItem? = null

        /**
         * Default item list, built once by buildDefaultItems and reused afterwards.
         */
        var items: ArrayList<InterlocutorItem>? = null

        /**
         * Checked item ids in insertion order. They are written in onPause and handed back to the
         * adapter in onResume.
         */
        var selectedInterlocutors: MutableSet<Long> = LinkedHashSet()

        init {
            retainInstance()
        }

        companion object {
            const val INITIAL_STATE = 0
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu to be called at all.
        setHasOptionsMenu(true)
    }

    public override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(2131493089, container, false)
    }

    public override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(2131623952, menu)
        val searchItem = menu.findItem(2131296920)
        val searchView: SearchView = searchItem.getActionView() as SearchView
        searchView.setOnQueryTextListener(this)
        searchView.setQueryHint(getString(2131886968))
        this.searchView = searchView
        // The expand listener is set before the restore below, so expandActionView also runs
        // onMenuItemActionExpand and starts the contact query.
        searchItem.setOnActionExpandListener(this)
        // When search mode was restored, the item is expanded again and a non-empty saved phrase
        // is passed trimmed to the search view.
        if (this.inSearchMode) {
            searchItem.expandActionView()

            val phrase = this.searchPhrase
            if (phrase != null) {
                if ((phrase.length != 0)) {
                    val msPhrase = this.searchPhrase
                    if (msPhrase == null || msPhrase.length == 0) {
                        this.searchView?.q(null)
                    } else {
                        this.searchView?.q(msPhrase.trim())
                    }
                }
            }
        }
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onDestroyView nulls the handler, so a view recreated on the same instance needs a new
        // one.
        if (this.searchHandler == null) this.searchHandler = Handler(Looper.getMainLooper(), this)
        this.okButton = view.findViewById<View>(2131296919) as Button
        this.cancelButton = view.findViewById<View>(2131296917) as Button
        this.listView = view.findViewById<View>(2131296918) as ListView
        this.emptyView = view.findViewById<View>(2131296692) as TextView
        this.toolbar = (requireActivity() as BaseThemedActivity).requireToolbar()
        this.okButton.setOnClickListener(ClickListener(this, 0))
        this.cancelButton.setOnClickListener(ClickListener(this, 1))
        this.listView.setClickable(true)
        this.listView.setOnItemClickListener(this)
        // The ListView shows this text view whenever the adapter has no items.
        this.listView.setEmptyView(this.emptyView)
        val activity = this.activity as AppCompatActivity
        val args = requireArguments()
        activity.setSupportActionBar(this.toolbar)
        val conferenceId = args.getLong("conferenceId", 0)
        this.conferenceId = conferenceId
        // For an existing conference, the chat is fetched or created and its first non-verified
        // member becomes lastSelected in the retained state. For a new conference,
        // chatManager.init runs before a CONFERENCE controller is built on it.
        if (conferenceId != 0L) {
            this.chat = checkNotNull(this.chatManager.getOrCreateConference(this.conferenceId))
            val participants = this.buildParticipantPicker()
            val firstParticipant = if (participants.isNotEmpty()) this.toListItem(participants.get(0)) else null
            this.retainedState?.lastSelected = firstParticipant
        } else {
            val chatManager: ChatManager = this.chatManager
            chatManager.init()
            this.chat = ChatController(chatManager, ChatType.CONFERENCE)
        }
        // buildDefaultItems returns an empty list when no PickerState is registered, so the
        // adapter then starts empty.
        this.interlocutorItemAdapter = InterlocutorAdapter(activity, this.buildDefaultItems())
        // The also call stores the saved flag in inSearchMode, and the phrase is read only when
        // that flag is true.
        if (savedInstanceState != null && savedInstanceState.getBoolean("KeyInSearchMode").also { this.inSearchMode = it }) {
            this.searchPhrase = savedInstanceState.getString("KeySearchPhrase")
        }
        val itemAdapter = this.itemAdapter
        // Without retained state the first current participant is preselected
        val pickerState = this.retainedState
        if (pickerState != null) {
            itemAdapter.lastSelected = pickerState.lastSelected
        } else {
            val participants = this.buildParticipantPicker()
            itemAdapter.lastSelected = if (participants.isNotEmpty()) this.toListItem(participants.get(0)) else null
        }
        itemAdapter.notifyDataSetChanged()
        this.listView.setAdapter(this.itemAdapter)
        ViewInsets.setInsetsListener(view, InsetsHandler(25))
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("KeyInSearchMode", this.inSearchMode)
        // Stores the current trimmed query, or an empty string when no search view exists yet.
        outState.putString("KeySearchPhrase", this.getSearchQuery())
        super.onSaveInstanceState(outState)
    }

    public override fun onResume() {
        super.onResume()
        val itemAdapter = this.itemAdapter
        // Re-attaches this fragment to the adapter and hands it the retained ids, or a fresh empty
        // set without retained state. updateOkButton then reflects that selection.
        itemAdapter.chatFragment = this
        itemAdapter.checkedIds = this.retainedState?.selectedInterlocutors ?: LinkedHashSet()
        itemAdapter.updateOkButton()
    }

    public override fun onPause() {
        super.onPause()
        val adapter = itemAdapter
        adapter.chatFragment = null
        // Drops any pending debounced search so it cannot run while paused.
        searchHandler?.removeCallbacksAndMessages(null)
        val lastSelected = adapter.lastSelected
        // Copies the adapter's last selection and checked ids into PickerState, which onResume and
        // onViewCreated read back.
        retainedState?.lastSelected = lastSelected
        val checkedIds = adapter.checkedIds
        retainedState?.selectedInterlocutors = checkedIds
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        this.searchHandler = null
    }

    /**
     * Abstract hook that is not called anywhere in this class.
     */
    abstract fun onSelectionConfirmed()

    /**
     * Called from onItemClick for items that the adapter's canSelect refuses.
     */
    abstract fun onInterlocutorChosen(interlocutorItem: InterlocutorItem)

    /**
     * A selectable item toggles its check, updates checkedIds and the OK button, and redraws its
     * row. The first checked item becomes lastSelected. For example, in a new conference, checking
     * A then B leaves lastSelected at A, and unchecking both empties the ids and clears it. With a
     * conference id, lastSelected is kept.
     */
    public override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val adapter = itemAdapter
        val interlocutorItem = adapter.items.get(position)
        if (adapter.canSelect(interlocutorItem)) {
            val isChecked = (!interlocutorItem.isCheck)
            interlocutorItem.isCheck = isChecked
            val targetId = interlocutorItem.id
            val adapter = itemAdapter
            if (isChecked) {
                adapter.checkedIds.add(targetId)
                adapter.updateOkButton()
                if (adapter.lastSelected == null) {
                    adapter.lastSelected = interlocutorItem
                    adapter.notifyDataSetChanged()
                }
            } else {
                adapter.checkedIds.remove(targetId)
                adapter.updateOkButton()
                if (conferenceId == 0L && adapter.checkedIds.isEmpty()) {
                    adapter.lastSelected = null
                    adapter.notifyDataSetChanged()
                }
            }

            (view as InterlocutorItemView).setChecked(interlocutorItem.isCheck)
        } else {
            this.onInterlocutorChosen(interlocutorItem)
        }
    }

    public override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        // Clears the cached query result and the search flag, so the next expand queries contacts
        // again.
        this.foundInterlocutors = null
        this.inSearchMode = false
        this.searchView?.q(null)
        return true
    }

    public override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        this.inSearchMode = true
        val contactsManager = this.contactsManager
        // DEFAULT_TYPES is spread as a vararg.
        val future = contactsManager.queryContactsByTypes(*DEFAULT_TYPES)
        // The listener is set while holding the future's lock, and completion is checked under the
        // same lock.
        synchronized(future) {
            future.listener = this
            // The query may already be finished; report it at once
            if (future.isDone) {
                synchronized(future) {
                    future.listener?.onTaskComplete(future)
                }
            }
        }
        return true
    }

    public override fun onQueryTextChange(newText: String): Boolean {
        val handler = this.searchHandler
        if (handler != null) {
            handler.removeCallbacksAndMessages(null as Any?)
            // Each change cancels the pending message and reschedules message 1 350 ms later.
            // Typing "abc" quickly therefore runs one search, 350 ms after the "c".
            handler.sendEmptyMessageDelayed(1, 350)
        }
        return true
    }

    public override fun onQueryTextSubmit(query: String): Boolean {
        // Submitting only hides the keyboard, because searching already follows every text change.
        KeyboardUtils.hideKeyboard(this.activity)
        return true
    }

    public override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            // Runs the search delayed by onQueryTextChange
            1 -> {
                // The trimmed query is passed with textReplacements through X1_2.r. A non-empty
                // result filters the cached contacts, while null or empty restores the default
                // items.
                val query = this.getSearchQuery()
                val textReplacements = this.textReplacements
                val stringQuery = X1_2.r(query, textReplacements)
                if ((stringQuery != null && stringQuery.length != 0)) {
                    val foundInterlocutors = this.foundInterlocutors
                    if (foundInterlocutors != null) {
                        val result = ContactsManager.searchContacts(foundInterlocutors, stringQuery) as ArrayList<Contact>
                        val adapter = itemAdapter
                        // The second argument is false, so search results carry no participant
                        // rows.
                        adapter.items = this.buildItemList(result, false)
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    val interlocutorItemAdapter = itemAdapter
                    interlocutorItemAdapter.items = this.buildDefaultItems()
                    interlocutorItemAdapter.notifyDataSetChanged()
                }
            }

            else -> throw IllegalArgumentException(msg.what.toString())
        }
        return true
    }

    public override fun onTaskComplete(future: CallbackFuture) {
        var interlocutors2: Collection<*>? = null
        try {
            // An interruption leaves interlocutors2 null, so neither the cache nor the list
            // changes.
            interlocutors2 = future.get() as Collection<*>?
        } catch (e: InterruptedException) {
            // an interrupted query leaves the current results untouched
        } catch (e: ExecutionException) {
            throw e
        }
        if (interlocutors2 != null) {
            this.foundInterlocutors = interlocutors2
            // The search is re-run immediately, without the debounce, only if the user has already
            // typed a query.
            if ((this.getSearchQuery().length > 0)) {
                val handler = this.searchHandler
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null as Any?)
                    handler.sendEmptyMessage(1)
                }
            }
        }
    }

    /**
     * Keeps only the chat's non-verified members, in chat order. The capacity is sized for all
     * members.
     */
    fun buildParticipantPicker(): ArrayList<Member> {
        val list = ArrayList<Member>(this.chat.getMembers().size)
        for (member in this.chat.getMembers() as List<Member>) {
            if (!member.isVerified) {
                list.add(member)
            }
        }
        return list
    }

    /**
     * Looked up by tag in the parent fragment manager. When no such fragment is registered this is
     * null, and the selection is not kept across recreation.
     */
    val retainedState: PickerState?
        get() = parentFragmentManager.findFragmentByTag("a\$a") as PickerState?

    fun buildDefaultItems(): List<InterlocutorItem> {
        // The first build copies all contacts into a new list, because buildItemList sorts and
        // removes from its input. The result is cached in PickerState so later calls skip the
        // rebuild.
        val pickerState = this.retainedState

        if (pickerState != null) {
            val defaultItems = pickerState.items
            if (defaultItems == null) {
                val interlocutor = ArrayList(this.contactsManager.contacts2 as Collection<Contact>)
                val interlocutorsList = this.buildItemList(interlocutor, true)
                pickerState.items = interlocutorsList
                return interlocutorsList
            } else {
                return defaultItems
            }
        } else {
            return ArrayList()
        }
    }

    /**
     * Returns the participant rows first, sorted with SortComparator(2) only when
     * addDefaultEntries is true, then the remaining contacts. itemList itself is filtered and
     * sorted in place.
     */
    fun buildItemList(
        itemList: ArrayList<Contact>,
        addDefaultEntries: Boolean
    ): ArrayList<InterlocutorItem> {
        val participants = if (addDefaultEntries) {
            val members = this.buildParticipantPicker()
            members.sortWith(SortComparator(2))
            members
        } else {
            ArrayList<Member>()
        }
        // Contacts collected here are left out of the list
        val entries = ArrayList<Contact>()
        for (interlocutor: Contact in itemList) {
            // Contacts that are not ringing and have neither a conference id nor a ggNumber are
            // excluded. For example, A with a ggNumber is kept, B with no flags is dropped, and C
            // with a ggNumber is dropped too if it is a chat member.
            if (interlocutor.isRinging || interlocutor.hasConferenceId() || interlocutor.hasGgNumber()) {
                continue
            } else {
                entries.add(interlocutor)
            }
        }

        // The contacts of current chat members are excluded, because participants appear as member
        // rows instead.
        for (member2: Member in this.chat.members as List<Member>) {
            val test = member2.contact
            if (test != null) {
                entries.add(test)
            }
        }
        val contactsManager: ContactsManager = this.contactsManager
        // A profile must be present, because the user's own contact is looked up by its number and
        // excluded.
        val loggedState = checkNotNull(this.profile)

        val selfInterlocutor = contactsManager.getContactByGgNumber(loggedState.number)
        if (selfInterlocutor != null) {
            entries.add(selfInterlocutor)
        }
        val testContact = contactsManager.getContactByConferenceId(this.conferenceId)
        if (testContact != null) {
            entries.add(testContact)
        }
        // Removal relies on Contact equality, and the remaining contacts are then sorted by the
        // default comparator.
        itemList.removeAll(entries)
        itemList.sortWith(SortComparator.getInstance())

        val list = ArrayList<InterlocutorItem>(participants.size + itemList.size)
        for (member in participants) {
            list.add(this.toListItem(member))
        }
        for (interlocutor: Contact in itemList) {
            val context = requireContext()
            val cdim = this.resources.getDimensionPixelSize(2131165277)
            // Contacts without a loadable avatar get Uri.EMPTY instead of null.
            val avatar: Uri = interlocutor.loadAvatar(context, cdim) ?: Uri.EMPTY

            // Built positionally. The visibility slot is true for contacts that are visible in the
            // list or are bots, and the last argument is false here but true in toListItem.
            list.add(
                InterlocutorItem(
                    ImageUtils.getContactIconRes(interlocutor),
                    interlocutor.showName,
                    avatar,
                    interlocutor.ggNumber,
                    interlocutor.cidPosition,
                    interlocutor.avatarVersion,
                    interlocutor.isRinging,
                    interlocutor.visibleInList || interlocutor.bot,
                    interlocutor.hasGgNumber(),
                    interlocutor.favorite,
                    interlocutor.pendingCall,
                    false
                )
            )
        }
        return list
    }

    fun getSearchQuery(): String {
        // Trimmed, and empty when there is no search view, so callers can test the length
        // directly.
        val query = this.searchView?.query
        if (query != null) {
            return query.toString().trim()
        }
        return ""
    }

    /**
     * Checked ids are looked up as contacts, missing ones are dropped by mapNotNull, and the rest
     * pass ContactFilter(19). Their ggNumbers are deduplicated through toSet before members are
     * created and added to the chat.
     */
    fun connectSelectedInterlocutorsToConference() {
        val contactsManager = this.contactsManager
        val ggNumbers = itemAdapter.checkedIds.asSequence()
            .mapNotNull(ContactLookup(9, contactsManager))
            .filter(ContactFilter(19))
            .map { it.ggNumber }
            .toSet()
            .toIntArray()
        this.chat.addMembers(this.chatManager.createMembers(*ggNumbers))
    }

    /**
     * Reports whether the session for the current profile id is connected. If not, it shows a long
     * toast and returns false.
     */
    fun checkConnection(): Boolean {
        val context = requireContext()
        val sessionManager = AccountSessionManager.getInstance(context)
        val p = checkNotNull(this.profile)
        if (sessionManager.isConnected(p.id)) {
            return true
        }

        Toast.makeText(context, 2131886736, Toast.LENGTH_LONG).show()
        return false
    }

    /**
     * Uses the linked contact's avatar when there is a contact, and otherwise an ImageHelper URL
     * from rank, size, avatar version (0 when absent) and nickname. Favorite can be true only when
     * a contact exists.
     */
    fun toListItem(target: Member): InterlocutorItem {
        val context = this.requireContext()
        val nickname = target.nickname
        val rank = target.rank
        val avatarSize = this.resources.getDimensionPixelSize(2131165277)
        val contact = target.contact
        val avatar: Uri? = if (contact != null) {
            contact.loadAvatar(context, avatarSize)
        } else {
            ImageHelper.getInstance(this.requireContext()).getAvatarUrl(rank, avatarSize, target.avatar?.avatarVersion ?: 0L, nickname)
        }
        return InterlocutorItem(
            ImageUtils.getInterlocutorIconRes(target),
            nickname,
            avatar ?: Uri.EMPTY,
            rank,
            0,
            0L,
            false,
            false,
            false,
            contact != null && contact.favorite,
            true,
            true
        )
    }

    public companion object {

        /**
         * Contact types passed to queryContactsByTypes each time the search item expands.
         */
        @JvmField
        val DEFAULT_TYPES: IntArray = intArrayOf(4, 1, 5, 7)
    }
}
