/*
 * Shows one profile's interlocutor events in a ListView, with a floating button that opens
 * NewChatActivity. onResume loads the events from InterlocutorEventStore, sorts them with
 * EventTimeComparator, sets the progress bar from the store's model and registers with the default
 * EventBus. onPause clears the list and unregisters, so the onEventMainThread handlers run only
 * while the fragment is resumed. A long press opens a context menu. onContextItemSelected resolves
 * the chosen row to a chat or notification by event kind and hands chats to handleEventAction.
 * Removal goes through EventActionDialog, which receives the interlocutor type, id and
 * confirmation message as arguments.
 */
package pl.pellefen.interlocutorevents.ui

import app.roulette.ActionClickListener
import app.listadapters.MultiTypeListAdapter
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.Toast
import androidx.core.view.ViewCompat
import app.ui2.AdBannerFragment
import app.ui2.DrawerItemClickListener
import chat2.ChatController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import app.contacts2.Contact
import de.greenrobot.event.EventBus
import events.ProfileArchivedEvent
import events.ProfileMovedEvent
import events.ProfileSelectedEvent
import fragments.SimpleDialogFragment
import insets.InsetsListener
import interlocutorevents.ChatListModel
import interlocutorevents.InterlocutorEventItem
import interlocutorevents.InterlocutorEventKind
import interlocutorevents.InterlocutorEventStore
import app.chat5.IdentifierType as ProfileType
import app.notifications.NotificationState
import pl.pellefen.R
import pl.pellefen.chat.ui.NewChatActivity
import pl.pellefen.preferences.AppPreferences
import app.premium.ui.ProviderSwitch
import recycling.RecycleListener
import app.session.AccountSessionManager
import sorting.EventTimeComparator
import app.support2.AppUtils
import app.sync.ChatTitles
import ui.MarginInsetsListener
import ui.MultiDispatchListener
import kotlin.LazyThreadSafetyMode

class InterlocutorEventsFragment :
  AdBannerFragment(),
  View.OnClickListener {
  private val itemClickListener = DrawerItemClickListener(2, this)
  lateinit var eventsListView: ListView
  private lateinit var progressIndicator: LinearProgressIndicator
  private lateinit var interlocutorEventsAdapter: MultiTypeListAdapter
  /**
   * Created on first access in onContextItemSelected, where its value is cast to ChatManager. Mode
   * NONE skips locking, so it must be read from one thread only.
   */
  private val storeLazy = lazy(LazyThreadSafetyMode.NONE, ProviderSwitch(6, this))

  /**
   * Each EventBus handler ignores events for profiles other than the fragment's own. A selected
   * profile hides the progress bar, and an archived one shows it.
   */
  fun onEventMainThread(event: ProfileSelectedEvent) {
    if (profile?.id != event.profileId) return

    progressIndicator.hide()
  }

  fun onEventMainThread(event: ProfileArchivedEvent) {
    if (profile?.id != event.profileId) return

    progressIndicator.show()
  }

  fun onEventMainThread(event: ProfileMovedEvent) {
    // If the fragment has no profile, the event is dropped.
    val profileId = profile?.id ?: return
    if (profileId != event.profileId) return

    reloadEvents(profileId)
  }

  override fun createContentView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val root = inflater.inflate(R.layout.layout_interlocutor_events, container, false)
    // The adapter is kept in interlocutorEventsAdapter for reloadEvents, and the empty view shows
    // while the adapter has no rows.
    with(root.findViewById<ListView>(R.id.list)) {
      onItemClickListener = itemClickListener
      emptyView = root.findViewById(R.id.empty)
      adapter = MultiTypeListAdapter(context, 1).also {
        interlocutorEventsAdapter = it
      }
      setRecyclerListener(RecycleListener())
      // Registering the fragment makes long presses on rows call onCreateContextMenu.
      setOnCreateContextMenuListener(this@InterlocutorEventsFragment)
      ViewCompat.setOnApplyWindowInsetsListener(this, InsetsListener(29))
      eventsListView = this
    }

    with(root.findViewById<FloatingActionButton>(R.id.fab)) {
      setOnClickListener(this@InterlocutorEventsFragment)

      // The margins are read once, at creation, and default to 0 when the params carry no margins;
      // they are then handed to MarginInsetsListener.
      val m = layoutParams as? ViewGroup.MarginLayoutParams
      val bottomMargin = m?.bottomMargin ?: 0
      val rightMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
      ViewCompat.setOnApplyWindowInsetsListener(this, MarginInsetsListener(rightMargin, bottomMargin))
    }

    with(root.findViewById<LinearProgressIndicator>(R.id.progress)) {
      ViewCompat.setOnApplyWindowInsetsListener(this, MultiDispatchListener(0))
      progressIndicator = this
    }
    return root
  }

  /**
   * Both actions need a ChatController. The contact is null for number chats, and then the remove
   * message falls back to a label built from the chat's messages. Unknown menu ids throw.
   */
  fun handleEventAction(item: MenuItem, chat: ChatController, contact: Contact?) {
    when (item.itemId) {
      R.id.action_send -> {
        val context = requireContext()
        AppUtils.startSync(context, chat)
      }
      R.id.action_remove -> {
        val fragmentManager = parentFragmentManager
        val context = requireContext()
        val dialog = EventActionDialog()
        val interlocutorId: Long
        val interlocutorType: Int
        val message: String
        // Synced chats are addressed by serial as type 2. Unsynced chats are addressed only by an
        // GG number owner's rank as type 1, and any other owner type throws. syncInterlocutorEvents
        // accepts only these two types.
        if (chat.isSynced) {
          interlocutorId = chat.serial
          interlocutorType = 2
          val interlocutorName =
            contact?.showName ?: ChatTitles.buildNamesLabel(context.resources, chat.getMessages())
          message = context.getString(R.string.event_archive_confirm, interlocutorName)
        } else {
          // An unsynced chat must have an owner; a null owner throws here.
          val owner = chat.owner!!
          when (owner.type) {
            ProfileType.GG_NUMBER -> {
              interlocutorId = owner.rank.toLong()
              interlocutorType = 1
              message = context.getString(R.string.event_archive_confirm, chat.owner!!.nickname)
            }
            else -> throw IllegalArgumentException(owner.type.toString())
          }
        }
        // These keys must match the ones EventActionDialog.onCreateDialog reads.
        val args = Bundle()
        args.putString("message", message)
        args.putInt("interlocutorType", interlocutorType)
        args.putLong("interlocutorId", interlocutorId)
        dialog.arguments = args
        dialog.show(fragmentManager, EventActionDialog::class.java.simpleName)
      }
      else -> throw IllegalArgumentException(item.itemId.toString())
    }
  }

  fun reloadEvents(profileId: Long) {
    // Returns without loading when the fragment is detached.
    val context = context ?: return

    val store = InterlocutorEventStore.getInstance(context)
    val events: Collection<InterlocutorEventItem> = store.getEvents(profileId)

    // With no events, the list is only cleared, which shows the empty view.
    if (events.isEmpty()) {
      interlocutorEventsAdapter.clear()
      return
    }

    // Copies the store's collection before sorting, so the sort reorders only the copy.
    val items = ArrayList(events)
    items.sortWith(EventTimeComparator)
    interlocutorEventsAdapter.run {
      // Per-change notification is switched off so that clear and addAll cause a single refresh,
      // through notifyDataSetChanged.
      setNotifyOnChange(false)
      clear()
      addAll(items)
      notifyDataSetChanged()
    }
  }

  override fun onClick(v: View) {
    val context = requireContext()
    val intent = Intent(context, NewChatActivity::class.java)
    context.startActivity(intent)
  }

  override fun onCreateContextMenu(
    menu: ContextMenu,
    v: View,
    menuInfo: ContextMenu.ContextMenuInfo?,
  ) {
    // Assumes the long-pressed row is an InterlocutorEventLayout with an item bound; otherwise the
    // casts or the !! throw.
    val view = (menuInfo as AdapterView.AdapterContextMenuInfo).targetView
    val item = (view as InterlocutorEventLayout).interlocutorEventsAggregation!!

    val activity = requireActivity()
    val inflater = activity.menuInflater
    inflater.inflate(R.menu.interlocutor, menu)

    val header = getString(R.string.interlocutor_event_title, item.title)
    menu.setHeaderTitle(header)

    // Remove stays enabled only when the isAolEnabled preference is on and the event is not a
    // HUGGA_NOTIFICATION. Every other case disables it.
    if (AppPreferences.get(activity).isAolEnabled &&
      item.kind !== InterlocutorEventKind.HUGGA_NOTIFICATION
    ) {
      return
    }
    menu.findItem(R.id.action_remove).isEnabled = false
  }

  override fun onContextItemSelected(item: MenuItem): Boolean {
    val sessionManager = AccountSessionManager.getInstance(requireContext())
    // While the profile's session is offline, every action is refused with a toast, and returning
    // true marks the selection as handled. A null profile throws.
    if (!sessionManager.isConnected(profile!!.id)) {
      Toast.makeText(requireContext(), R.string.status_offline, Toast.LENGTH_LONG,).show()
      return true
    }

    val menuInfo = item.menuInfo
    // Returns false, leaving the selection unhandled, when the menu did not come from an
    // InterlocutorEventLayout row with an item.
    val view =
      if (menuInfo is AdapterView.AdapterContextMenuInfo) {
        val targetView = menuInfo.targetView
        if (targetView is InterlocutorEventLayout) targetView.interlocutorEventsAggregation else null
      } else {
        null
      }
    if (view == null) return false

    val store = storeLazy.value as chat2.ChatManager
    when (view.kind) {
      InterlocutorEventKind.CHAT_NUMBER -> {
        // Number events get a chat created on demand and no contact. Session events require an
        // existing chat, and a missing one throws at the !!.
        val chat = store.getOrCreateChatByNumber(view.target)
        handleEventAction(item, chat, null)
      }
      InterlocutorEventKind.CHAT_SESSION -> {
        val callbacks = profileCallbacks!!
        val chatId = view.chatId
        val chat = store.findChatById(chatId)!!
        val contact = callbacks.client.getContactByConferenceId(chatId)

        handleEventAction(item, chat, contact)
      }
      InterlocutorEventKind.HUGGA_NOTIFICATION -> {
        when (item.itemId) {
          // For a HUGGA notification, send reports it as POSTPONED and then removes it from the
          // notifier. Remove does nothing, and the menu also disables it for this kind.
          R.id.action_send -> {
            val callbacks = profileCallbacks!!
            val notifier = callbacks.stats
            val notification = notifier.findNotification(view.notificationId)
            notifier.sendStateUpdate(notification, NotificationState.POSTPONED)
            notifier.removeNotification(notification)
          }
          R.id.action_remove -> {}
          else -> throw IllegalArgumentException(item.itemId.toString())
        }
      }
    }
    return true
  }

  override fun onResume() {
    super.onResume()

    // Without a profile nothing is loaded, but the EventBus registration still happens.
    val profileId = profile?.id
    if (profileId != null) {
      reloadEvents(profileId)

      val store = InterlocutorEventStore.getInstance(requireContext())
      // The store's entry for the profile must be a ChatListModel. Its inProgress flag sets the
      // initial progress bar state, which the EventBus handlers then update.
      val model = store[profileId] as ChatListModel
      if (model.inProgress) {
        progressIndicator.show()
      } else {
        progressIndicator.hide()
      }
    }

    val eventBus = EventBus.getDefault()
    eventBus.register(this)
  }

  override fun onPause() {
    super.onPause()

    // The list is emptied while paused, and onResume fills it again.
    interlocutorEventsAdapter.clear()

    val eventBus = EventBus.getDefault()
    eventBus.unregister(this)
  }

  /**
   * Confirmation dialog for removing an event; the negative button only dismisses it.
   */
  class EventActionDialog : SimpleDialogFragment() {
    var interlocutorType = 0
    var interlocutorId: Long = 0

    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
      val args = requireArguments()
      val message = args.getString("message")
      // The arguments are copied into the fields each time the dialog is created, so they are set
      // again after recreation from saved state.
      interlocutorType = args.getInt("interlocutorType")
      interlocutorId = args.getLong("interlocutorId")

      val builder = MaterialAlertDialogBuilder(requireContext())
      builder.setMessage(message)
      builder.setPositiveButton(R.string.button_archive, ActionClickListener(4, this))
      builder.setNegativeButton(R.string.button_archive_nvm, null)
      return builder.create()
    }
  }
}
