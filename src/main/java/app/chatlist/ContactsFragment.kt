/*
 * Shows chats and contacts in one list and, when a row is tapped, opens a share dialog that passes
 * the SHARE_INTENT from the fragment's arguments on to the chosen chat or contact.
 * createContentView builds a ViewSwitcher that shows child 0 until data is ready and child 1
 * afterwards. The list is backed by a merge adapter that holds a header and an adapter for each
 * section. onResume registers listeners on the three managers and calls updateViewState, which
 * loads both sections once all three managers are ready; onPause undoes this and empties the
 * sections. Below Android 13 a tap may first request storage permission, and the tapped position
 * is kept until the result arrives.
 */
package app.chatlist

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.chat5.Conversation
import app.contacts2.Contact
import app.contacts2.ContactsManager
import insets.InsetsListener
import contactlist.InviteContactDialog
import app.listeners.ChatEventHandler
import app.listeners.ContactEventHandler
import app.listview.PlaceholderHolder
import app.chatlist.WeakTargetHandler as AppMessageHandler
import binding.RecycleListener
import merging.WrapperAdapter as MergeAdapter
import permissions.PermissionResults
import app.sync.ChatTitles
import app.transfer.ThumbnailManager
import app.ui2.AdBannerFragment
import app.ui2.BaseThemedActivity
import app.ui2.DownloadCallbacks as EdiscEventHandler
import app.util2.AppUtils
import chat2.ChatManager
import java.util.EnumMap
import pl.pellefen.R
import pl.pellefen.ui.EmptyListView

class ContactsFragment : AdBannerFragment(), AdapterView.OnItemClickListener {
    /**
     * All three managers come from profileCallbacks in onCreate, so they must not be touched
     * before onCreate runs.
     */
    private lateinit var contactsManager: ContactsManager
    private lateinit var chatsManager: ChatManager
    private lateinit var ediscManager: ThumbnailManager

    // Set once contacts, chats and edisc data are all ready.
    var hasNoData: Boolean = false

    /**
     * Each listener is registered in onResume and removed in onPause.
     */
    private val contactsListener = ContactEventHandler(3, this)
    private val chatsListener = ChatEventHandler(4, this)
    private val ediscListener = EdiscEventHandler(1, this)
    @JvmField val handler = AppMessageHandler(this)

    private lateinit var mainViewSwitcher: ViewSwitcher
    private lateinit var listView: ListView
    private lateinit var mergeAdapter: MergeAdapter

    /**
     * addSection fills this map, one binder per tab, and onPause clears the items of every binder
     * in it.
     */
    val sections = EnumMap<ListTab, ListDataBinder>(ListTab::class.java)
    /**
     * Holds the tapped position across a permission request and is saved under "position" so that
     * it survives recreation.
     */
    private var selectedPosition: Int = 0

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layout =
            inflater.inflate(R.layout.view_chat_list, container, false) as ViewGroup
        val viewSwitcher = layout.findViewById<ViewSwitcher>(R.id.list_views_switcher)!!
        mainViewSwitcher = viewSwitcher

        val loading: ViewSwitcher = mainViewSwitcher
        // Child 0 stays visible until updateViewState finds all managers ready and switches to
        // child 1.
        loading.displayedChild = 0

        val emptyText = mainViewSwitcher.findViewById<EmptyListView>(R.id.empty_chats_text)
        emptyText.setMessageText(R.string.empty_chats_list)

        var view = loading.findViewById<View>(R.id.chats_list)
        listView = view as ListView

        view = listView
        // The list shows emptyText only while the merge adapter has no rows.
        view.setEmptyView(emptyText)
        listView.setRecyclerListener(RecycleListener())
        listView.setOnItemClickListener(this)
        mergeAdapter = MergeAdapter()
        // Merge adapter positions follow the order in which adapters are added, so the chats
        // header and rows sit above the contacts header and rows.
        addSection(ListTab.CHATS)
        addSection(ListTab.CONTACTS)
        listView.setAdapter(mergeAdapter)
        val insetsListener = InsetsListener(25)
        ViewCompat.setOnApplyWindowInsetsListener(listView, insetsListener)
        return layout
    }

    /**
     * Each call appends a header and an adapter to mergeAdapter. The map keeps only the latest
     * binder for a tab.
     */
    fun addSection(section: ListTab) {
        val layoutInflater = requireActivity().layoutInflater
        val sectionHeader = layoutInflater.inflate(R.layout.layout_list_section, null) as TextView
        val pinnedIndicator = when (section) {
            ListTab.CHATS -> R.string.section_title_pinned_chats
            ListTab.CONTACTS -> R.string.section_title_pinned_contacts
        }
        sectionHeader.setText(pinnedIndicator)
        val sectionHolder = PlaceholderHolder(sectionHeader, false, false)
        val sectionAdapter = when (section) {
            ListTab.CHATS -> ChatListAdapter(layoutInflater)
            ListTab.CONTACTS -> ContactListAdapter(layoutInflater)
        }
        sections.put(section, ListDataBinder(section, sectionHolder, sectionAdapter))
        mergeAdapter.addAdapter(sectionHolder)
        mergeAdapter.addAdapter(sectionAdapter)
    }

    /**
     * Does nothing until hasNoData and started are both true. The manager lists are copied into a
     * new ArrayList before being handed to the binder. The !! relies on both tabs having been
     * added in createContentView.
     */
    fun loadSection(section: ListTab) {
        if (!hasNoData || !started) {
            return
        }
        val adapterBinder = sections[section]!!
        when (section) {
            ListTab.CHATS -> adapterBinder.setItems(ArrayList(chatsManager.getChats()))
            ListTab.CONTACTS -> adapterBinder.setItems(ArrayList(contactsManager.collectGroupContacts()))
        }
    }

    /**
     * Resolves the merged-list item at the position. A synced Conversation shares by its title and
     * serial, and an unsynced one shares by its owner's nickname and rank. A Contact shares by its
     * conference id first and its ggNumber second. Any other item, such as a section header, does
     * nothing; for example, a contact "Ann" with no conference id and ggNumber 12345 leads to
     * showShareDialog("Ann", 12345, 0).
     */
    fun openItem(position: Int) {
        val itemData = mergeAdapter.getItem(position)
        if (itemData is Conversation) {
            val conversation = itemData as Conversation
            if (conversation.isSynced) {
                val conversationJid = conversation.serial
                val conversationContact = contactsManager.getContactByConferenceId(conversationJid)
                val conversationName: String =
                    ChatTitles.getChatTitle(resources, conversation, conversationContact)
                if (conversationName.isNotEmpty()) {
                    showShareDialog(conversationName, 0, conversation.serial)
                    return
                }
            } else {
                val conversationOwner = conversation.owner!!
                val nickname = conversationOwner.nickname
                // Requiring rank > 0 matches showShareDialog, which needs a positive uin when trid
                // is 0.
                if (nickname.isNotEmpty() && conversationOwner.rank > 0) {
                    showShareDialog(nickname, conversationOwner.rank, 0L)
                    return
                }
            }
        } else if (itemData is Contact) {
            val contact = itemData as Contact
            val contactName = contact.showName
            // Self contacts, ringing contacts and contacts without a name never reach sharing. Of
            // these, only a ringing contact gets the invite dialog, keyed by its cidPosition.
            if (contact.isSelf || contact.isRinging || contactName.isEmpty()) {
                if (contact.isRinging) {
                    val cid = contact.cidPosition
                    val dialog = InviteContactDialog()
                    val extras = Bundle()
                    extras.putInt("contactCidToInvite", cid)
                    dialog.arguments = extras
                    dialog.show(parentFragmentManager, dialog.dialogTag)
                    return
                }
            } else if (contact.hasConferenceId()) {
                showShareDialog(contactName, 0, contact.conferenceId)
                return
            } else if (contact.ggNumber > 0) {
                showShareDialog(contactName, contact.ggNumber, 0L)
                return
            }
        }
    }

    /**
     * Throws if the arguments have no SHARE_INTENT. The dialog receives the trimmed name, the
     * intent and both ids under fixed keys.
     */
    fun showShareDialog(displayName: String, uin: Int, trid: Long) {
        val shareIntent: Intent = requireArguments().getParcelable<Intent>("SHARE_INTENT")!!
        val name = displayName.trim()

        // require throws IllegalArgumentException when the trimmed name is empty.
        require(name.length > 0)
        // trid is compared as unsigned, so any nonzero trid passes, negative values included; for
        // example, uin 0 with trid -5 passes, while uin 0 with trid 0 throws.
        require(uin > 0 || trid.toULong() > 0.toULong())
        val dialog = ShareDialogFragment()
        val args = Bundle()
        args.putString("SHOW_NAME", name)
        args.putParcelable("SHARE_INTENT", shareIntent)
        args.putInt("GG_NUMBER", uin)
        args.putLong("CONFERENCE_ID", trid)
        dialog.arguments = args
        dialog.show(parentFragmentManager, dialog.dialogTag)
    }

    /**
     * Once readiness has been seen, it is kept and not checked again. After that, every call shows
     * the list and reloads both sections from the managers.
     */
    fun updateViewState() {
        if (!hasNoData) {
            val ready: Boolean = contactsManager.isReady() &&
                    chatsManager.isInitialized &&
                    ediscManager.initLatch.count == 0L
            hasNoData = ready
        }
        if (hasNoData) {
            mainViewSwitcher.displayedChild = 1
            loadSection(ListTab.CHATS)
            loadSection(ListTab.CONTACTS)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the host supplies no profileCallbacks.
        val serviceCallback = profileCallbacks!!
        contactsManager = serviceCallback.client
        chatsManager = serviceCallback.storage
        ediscManager = serviceCallback.getNotifier()
        if (savedInstanceState != null) {
            // Restoring the position lets a permission result that arrives after recreation open
            // the row that was tapped.
            selectedPosition = savedInstanceState.getInt("position")
            return
        }
    }

    /**
     * On API 33 and higher the item always opens directly. Below that, a missing
     * READ_EXTERNAL_STORAGE grant causes the position to be stored and the permission to be
     * requested with request code 4.
     */
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val hostActivity = requireActivity()
        // Storage permission is only requested below Android 13.
        val requestPermission: Boolean =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
                    ContextCompat.checkSelfPermission(
                        hostActivity,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != 0

        if (requestPermission) {
            selectedPosition = position
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), 4
            )
            return
        }
        openItem(position)
    }

    /**
     * requestCode is not checked. The stored position is opened only if PermissionResults reports
     * that storage permission was granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (PermissionResults.isGranted(
                requireActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE,
                permissions,
                grantResults,
                R.string.no_permission_external_storage
            )
        ) {
            openItem(selectedPosition)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("position", selectedPosition)
    }

    /**
     * This runs on every resume, and because onPause emptied the sections, the list is rebuilt
     * here once the managers are ready.
     */
    override fun onResume() {
        super.onResume()
        contactsManager.addListener(contactsListener)
        chatsManager.addListener(chatsListener)
        ediscManager.addListener(ediscListener)
        updateViewState()
    }

    /**
     * Mirrors onResume by removing the same three listeners. It also drops pending handler
     * messages 1 to 3, recycles the visible rows and clears every section's items.
     */
    override fun onPause() {
        super.onPause()
        contactsManager.removeListener(contactsListener)
        chatsManager.removeListener(chatsListener)
        ediscManager.removeListener(ediscListener)
        handler.removeMessages(1)
        handler.removeMessages(2)
        handler.removeMessages(3)
        AppUtils.recycleListChildren(listView)
        for (bindable: ListDataBinder in sections.values) {
            bindable.setItems(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must be a BaseThemedActivity, or the cast throws ClassCastException.
        val themedActivity: BaseThemedActivity = requireActivity() as BaseThemedActivity
        themedActivity.ensureToolbar()
        hostCallbacks.T(true)
    }

}
