/*
 * Shows the members of one conference chat in a list, with actions to add members, open a profile
 * or remove a member, plus an options menu for the conference's contact entry. v0 reads the
 * conferenceId argument, looks up the chat and the matching contact, and creates a mode 0 adapter.
 * t0 registers the two listeners and loads the chat's members into that adapter; u0 unregisters
 * them and clears the handler. The menu items cached in h0 are shown or hidden in p0 according to
 * whether a contact exists, and n0 opens dialogs keyed by conferenceId.
 */
package app.ui3

import android.os.Bundle
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.ListView
import android.widget.Toast
import app.chat2.ChatEventRouter
import app.chat2.ConversationListenerAdapter
import app.chat5.Member
import app.chatlist.UiHandler
import app.contacts2.Contact
import app.contacts2.ContactsManager
import app.contacts4.DeleteContactDialog
import app.encoding.HexEncoder
import app.invite.ConferenceInviteDialog
import app.session.AccountSessionManager
import app.sync.ChatTitles
import app.tasks.AdConsentHolder
import app.ui2.AdBannerFragment
import app.util4.startAddInterlocutorsActivity
import chat2.ChatController
import chat2.ChatManager
import T1.J_2
import pl.pellefen.R

class ConferenceParticipantsFragment : AdBannerFragment(), AdapterView.OnItemClickListener,
    View.OnClickListener {
    @JvmField
    val handler: UiHandler
    @JvmField
    val chatStore: Lazy<Any>
    @JvmField
    val conferenceStore: Lazy<Any>
    @JvmField
    val chatListener: ConversationListenerAdapter
    @JvmField
    val conferenceListener: ChatEventRouter
    lateinit var interlocutorList: ListView
    lateinit var addInterlocutors: Button
    lateinit var conferenceInterlocutorsAdapter: ConferenceInterlocutorsAdapter
    /**
     * Stays 0 until v0 reads the argument; Bundle.getLong also returns 0 when the key is absent.
     */
    var conferenceId: Long = 0L
    lateinit var addConferenceMenuItem: MenuItem
    lateinit var editConferenceNameMenuItem: MenuItem
    lateinit var favouriteConferenceMenuItem: MenuItem
    lateinit var removeConferenceFromContactListMenuItem: MenuItem
    /**
     * Set in v0 together with the adapter, and only when the chat is found.
     */
    lateinit var chatConference: ChatController
    /**
     * Null when the contacts manager has no contact for this conference; p0 and n0 branch on this.
     */
    var conference: Contact? = null

    init {
        // NONE skips synchronization, so each store must be read from a single thread; the manager
        // is resolved on the first access to value.
        val mode = LazyThreadSafetyMode.NONE;
        // Index 0 supplies the contacts manager, index 1 the chat manager.
        conferenceStore = lazy(mode, ManagerProvider(this, 0));
        chatStore = lazy(mode, ManagerProvider(this, 1));
        H0(true);
        chatListener = ConversationListenerAdapter(11, this);
        conferenceListener = ChatEventRouter(9, this);
        handler = UiHandler(this);
    }

    /**
     * Must run before v0, which wires listeners onto the two lateinit views found here.
     */
    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?, uninitializedParameter: Bundle?): View {
        val view = inflater.inflate(R.layout.list_fragment_conference_interlocutors, parent, false);
        interlocutorList = view.findViewById<ListView>(R.id.interlocutorList);
        addInterlocutors = view.findViewById<Button>(R.id.addInterlocutors);
        return view;
    }

    /**
     * Acts only when both an activity and its action bar exist. The icon is the back arrow while
     * the current profile's session is connected, and the close icon otherwise. profile must be
     * non-null here.
     */
    fun updateActionBar() {
        val activity = L();
        val actionBar = if (activity != null) activity.q() else null;
        if (actionBar != null) {
            actionBar.c0(ChatTitles.getChatTitle(resources, chatConference, conference));
            val sessionManager = (AccountSessionManager.holder.getInstance(requireContext()) as AccountSessionManager);
            val currentProfile = profile!!;
            actionBar.Y(if (sessionManager.isConnected(currentProfile.id)) R.drawable.ic_arrow_back_white_24dp else R.drawable.ic_close_white_24dp);
        }
    }

    /**
     * Handles the remove item of the row context menu. The menu position indexes the adapter's
     * items directly, the same way onCreateContextMenu picks the header member. Any other id
     * returns false.
     */
    override fun f0(item: MenuItem): Boolean {
        if (item.itemId == R.id.remove) {
            val info = item.menuInfo as AdapterView.AdapterContextMenuInfo;
            val msg = conferenceInterlocutorsAdapter.items[info.position] as Member;
            // Removal is refused for archived chats by throwing, not by returning false.
            if (chatConference.isArchived) {
                throw IllegalStateException("Cannot remove interlocutor from conference in normal chat");
            }
            val asList = listOf(msg);
            if (chatConference.isArchived) {
                throw IllegalStateException("Cannot remove interlocutor from conference in normal chat");
            }
            val iterator = asList.iterator();
            while (iterator.hasNext()) {
                val account = iterator.next();
                val settings = chatConference.context.ggServiceHolder;
                val ggService = settings.ggService;
                // With no service, nothing is posted, yet the item still counts as handled. Each
                // post carries the chat and the member, tagged with the next request id for the
                // current account.
                if (ggService != null) {
                    val ggAccount = settings.nextRequestId(chatConference.context.accountStore.id);
                    ggService.postMessage(arrayOf<Any>(chatConference, account), 29, ggAccount, 0);
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * The four cached items are lateinit, so this must run before p0 reads them.
     */
    override fun h0(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_conference_profile, menu);
        addConferenceMenuItem = menu.findItem(R.id.addToContactList);
        editConferenceNameMenuItem = menu.findItem(R.id.editName);
        favouriteConferenceMenuItem = menu.findItem(R.id.favourite);
        removeConferenceFromContactListMenuItem = menu.findItem(R.id.deleteFromContactList);
    }

    override fun n0(item: MenuItem): Boolean {
        if (item.itemId == R.id.addToContactList) {
            val chatTitle = ChatTitles.getChatTitle(resources, chatConference, conference);
            val dialog = CreateConferenceScreen();
            val bundle = Bundle();
            bundle.putString("key_name", chatTitle);
            bundle.putLong("key_conference_id", conferenceId);
            dialog.setArguments(bundle);
            val parentFragmentManager2 = parentFragmentManager;
            val tag = dialog.getDialogTag();
            dialog.show(parentFragmentManager2, tag);
            return true;
        } else if (item.itemId == R.id.editName) {
            // editName is visible only when conference is non-null (see p0), which the !! relies
            // on.
            val name = conference!!.showName;
            val dialog = EditNameScreen();
            val bundle = Bundle();
            bundle.putString("key_name", name);
            bundle.putLong("key_conference_id", conferenceId);
            dialog.setArguments(bundle);
            val parentFragmentManager2 = parentFragmentManager;
            val tag = dialog.getDialogTag();
            dialog.show(parentFragmentManager2, tag);
            return true;
        } else if (item.itemId == R.id.favourite) {
            // Inverts the current check mark. p0 sets the mark from conference.favorite, so the
            // mark shows whatever setFavorite stored.
            conference!!.setFavorite(!item.isChecked());
            return true;
        } else if (item.itemId == R.id.deleteFromContactList) {
            val contactToDeleteId = conference!!.rowId;
            val dialog = DeleteContactDialog();
            val bundle = Bundle();
            bundle.putLong("contactToDeleteId", contactToDeleteId);
            dialog.setArguments(bundle);
            val parentFragmentManager2 = parentFragmentManager;
            val tag = dialog.getDialogTag();
            dialog.show(parentFragmentManager2, tag);
            return true;
        } else if (item.itemId == R.id.inviteToConference) {
            val requireContext = A0();
            val session = (AccountSessionManager.holder.getInstance(requireContext) as AccountSessionManager);
            val currentProfile = profile!!;
            // Invites need a connected session. Offline, a long toast is shown and the item still
            // counts as handled.
            if (session.isConnected(currentProfile.id)) {
                val dialog = ConferenceInviteDialog();
                val bundle = Bundle();
                bundle.putLong("conference_id", conferenceId);
                dialog.setArguments(bundle);
                val parentFragmentManager2 = parentFragmentManager;
                val tag = dialog.getDialogTag();
                dialog.show(parentFragmentManager2, tag);
            } else {
                Toast.makeText(requireContext, R.string.profile_toast_offline_invite, Toast.LENGTH_LONG).show();
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only addInterlocutors is given this listener, so a click here opens the add-interlocutors
     * screen for this conference.
     */
    override fun onClick(view: View) {
        val context = requireContext();
        startAddInterlocutorsActivity(conferenceId, context);
    }

    override fun onCreateContextMenu(menu: ContextMenu, view: View, contextMenuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, view, contextMenuInfo)
        // Ignores menus that were not created for a list row, since the row position is needed to
        // find the member.
        if ((contextMenuInfo as? AdapterView.AdapterContextMenuInfo) == null) {
            return;
        }
        A0().menuInflater.inflate(R.menu.conference_interlocutor_ctx_menu, menu);
        val position = (contextMenuInfo as AdapterView.AdapterContextMenuInfo).position;
        val item = conferenceInterlocutorsAdapter.items[position] as Member;
        menu.setHeaderTitle(item.nickname);
    }

    override fun onItemClick(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
        // getItemAtPosition goes through the adapter's getItem, which casts to Member in mode 0.
        val item = adapterView.getItemAtPosition(position) as Member;
        val context = requireContext();
        val intentToProfile = HexEncoder.createProfileIntent(context, item.rank);
        context.startActivity(intentToProfile);
    }

    override fun p0(menu: Menu) {
        // Example: with no contact, only the add-to-contact-list item is visible. With a contact,
        // the other three items show, and favourite is checked from conference.favorite.
        menu.setGroupVisible(R.id.contactListActions, false);
        if (conference != null) {
            addConferenceMenuItem.setVisible(false);
            editConferenceNameMenuItem.setVisible(true);
            favouriteConferenceMenuItem.setVisible(true);
            favouriteConferenceMenuItem.setChecked(conference!!.favorite);
            removeConferenceFromContactListMenuItem.setVisible(true);
        } else {
            addConferenceMenuItem.setVisible(true);
            editConferenceNameMenuItem.setVisible(false);
            favouriteConferenceMenuItem.setVisible(false);
            removeConferenceFromContactListMenuItem.setVisible(false);
        }
    }

    override fun r0() {
        super.r0();
        updateActionBar();
    }

    override fun t0() {
        super.t0();
        (conferenceStore.value as ContactsManager).addListener(conferenceListener);
        (chatStore.value as ChatManager).addListener(chatListener);
        val activity = L();
        // A null activity does not block loading; only a finishing one does. setItems drops
        // verified members and sorts the rest.
        if ((activity == null) || !activity.isFinishing()) {
            conferenceInterlocutorsAdapter.setItems(chatConference.getMessages() as List<Member>?);
        }
    }

    override fun u0() {
        super.u0();
        (conferenceStore.value as ContactsManager).removeListener(conferenceListener);
        (chatStore.value as ChatManager).removeListener(chatListener);
        // Clears every pending callback and message, so nothing queued on the handler runs after
        // the listeners are removed.
        handler.removeCallbacksAndMessages(null);
    }

    override fun v0(view: View, bundle: Bundle?) {
        super.v0(view, bundle);
        J_2.l(view, AdConsentHolder(25));
        addInterlocutors.setOnClickListener(this);
        interlocutorList.setOnItemClickListener(this);
        interlocutorList.setOnCreateContextMenuListener(this);
        // Read after the views are wired, so every later lookup uses this id.
        conferenceId = requireArguments().getLong("conferenceId");
        conference = (conferenceStore.value as ContactsManager).getContactByConferenceId(conferenceId);
        val chat = (chatStore.value as ChatManager).findChatById(conferenceId);
        // When no chat matches, the activity is closed and neither chatConference nor the adapter
        // is set; reading either lateinit field would then throw.
        if (chat == null) {
            closeActivity(true);
        } else {
            chatConference = chat;
            conferenceInterlocutorsAdapter = ConferenceInterlocutorsAdapter(interlocutorList.getContext());
            interlocutorList.setAdapter(conferenceInterlocutorsAdapter);
        }
    }
}
