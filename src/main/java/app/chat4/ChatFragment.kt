/*
 * Shows one conversation: it inflates the chat layout, builds the message list from a merge
 * adapter, and keeps a header, an unread badge, an upload list and the input area in step with the
 * chat held by the view model. Every branch reads viewModel.chat, and the EmptyChat sentinel makes
 * the fragment inflate a blank view and skip all wiring. The calls must follow lifecycle order:
 * createContentView sets rootView before any lazy view is read, onViewCreated builds the adapters
 * and back callbacks, onResume registers listeners and refreshes the UI, and onPause removes the
 * listeners and saves the draft. Pictures and files come from the camera or a document picker
 * through request codes 202 and 203 and permission codes 2 and 4. Each chosen uri is then queued
 * on the view model's file upload manager. Shared text arriving from a SEND or SEND_MULTIPLE
 * intent becomes the draft, and shared streams are confirmed through SendFilesDialog.
 */
package app.chat4

import actions.ActivityClickListener
import actions.HideViewAnimatorListener
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.LocusId
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.widget.PopupMenu
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import avatars.AvatarUrls
import chats.EmptyChat
import cleanup.ClearConferenceHistoryTask
import cleanup.ClearHistoryRequest
import cleanup.ClearContactHistoryTask
import conference.LeaveConferenceDialogFragment
import app.session.AccountSessionManager as ConnectionManager
import app.contact.ContactDeleteDialogFragment
import de.greenrobot.event.EventBus
import events.ConnectionStatusEvent
import files.TempFiles
import gif.GifFragment
import history.HistoryExtras
import app.images.ImageLoader
import insets.WindowInsetsListener
import app.ui3.CreateConferenceScreen as InviteToConferenceDialog
import keyboard.ImeInsetsCallback
import app.insets.ViewInsetsCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.chat2.ConversationListenerAdapter as ChatEventListener
import listeners.ConferenceChangeListener
import callbacks.FutureHolder as MessageListListener
import app.contacts2.Contact
import app.chat5.Anonymity as ContactKind
import app.chat5.Member
import navigation.ChatActions
import permissions.PermissionResults
import pl.pellefen.R
import pl.pellefen.aol.AOLActivity
import pl.pellefen.chat.ui.ChatInputAreaView
import pl.pellefen.chat.ui.MediaPanel
import pl.pellefen.chat.ui.MessageListView
import pl.pellefen.widget.BadgeView
import binding.Unbindable as RecyclableView
import binding.RecycleListener as RecyclableViewRecycler
import sound.SoundSettings
import support.AppUtils as StartupState
import status.StatusIcons
import app.chatlist.WeakTargetHandler
import app.sync.ChatTitles
import avatars.ImageLoadListener as AvatarTransformation
import app.ui2.AdBannerFragment
import app.chat4.UploadingFilesAdapter as UploadAdapter
import app.chat4.ChatScrollListener as MessageScrollListener
import app.chat.DispatchLambda3
import app.chat4.MessageListAdapter as ChatViewModel
import app.ui2.MainDrawerActivity as BaseContentActivity
import app.ui2.DownloadCallbacks as FragmentListener
import app.transfer.FileUploadInfo
import app.transfer.ThumbnailRequest as FileUploadItem
import util.IntentStarter
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class ChatFragment : AdBannerFragment() {

    /**
     * Source of the chat, contacts manager, chat events, settings and upload manager; EmptyChat
     * here means nothing is inflated or registered.
     */
    val viewModel: ChatDetailsViewModel by viewModels { ChatDetailsViewModel.Factory }

    /**
     * Dismissed in onPause when set, so a popup does not outlive the visible screen.
     */
    var popupMenu: PopupMenu? = null

    /**
     * Filled in onViewCreated from the restored child fragment tagged "GifFragment";
     * hideGifFragment dereferences it with !!, so it must be set before that call.
     */
    var gifFragment: GifFragment? = null

    // Its getter keeps off the Fragment's own getRootView().
    @get:JvmName("getChatRootView")
    lateinit var rootView: View

    /**
     * Output target passed to the camera app; it is saved under "PHOTO_URI" and restored in
     * onCreate so a recreated fragment still knows the file, and it is cleared after any 202
     * result.
     */
    var photoUri: Uri? = null

    /**
     * Assigned in createContentView only for a real chat, so code reaching it must be behind the
     * same EmptyChat check.
     */
    lateinit var messageListView: MessageListView

    lateinit var unreadBadgeView: BadgeView

    /**
     * onPause checks isInitialized before touching it because the blank-view path never assigns
     * it.
     */
    lateinit var uploadingFilesListView: ListView

    /**
     * The four menu items are captured in onCreateOptionsMenu and toggled later in
     * onPrepareOptionsMenu.
     */
    lateinit var contactCardMenuItem: MenuItem

    lateinit var addToConferenceMenuItem: MenuItem

    lateinit var leaveConferenceMenuItem: MenuItem

    lateinit var historyMenuItem: MenuItem

    /**
     * Registered disabled in onViewCreated and tied to the view lifecycle; it hides the media
     * panel while enabled.
     */
    lateinit var mediaPanelBackPressedCallback: OnBackPressedCallback

    /**
     * Enabled while the gif panel is showing and disabled first thing in hideGifFragment.
     */
    lateinit var onGifFragmentBackPressedCallback: OnBackPressedCallback

    /**
     * Guards against adding or removing headerView twice; updateHeader is the only code that flips
     * it.
     */
    var headerAdded: Boolean = false

    /**
     * Built on first use with a dispatch object naming clearTextFocus. onDestroyView clears its
     * conversation, and onResume and onPause check that conversation for null before touching the
     * data source. NONE lazies here assume main-thread access only.
     */
    val chatViewModel: ChatViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ChatViewModel(requireContext(), DispatchLambda3(1, this, ChatFragment::class.java, "clearTextFocus", "clearTextFocus(Lapp/chat5/BodyPart;)Z", 0, 0, 3))
    }

    /**
     * Looks up from rootView, so the first read must come after createContentView inflated the
     * chat layout.
     */
    val chatInputArea: ChatInputAreaView by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById(R.id.chatInputArea)
    }

    val uploadAdapter: UploadAdapter by lazy(LazyThreadSafetyMode.NONE) {
        UploadAdapter(requireContext())
    }

    /**
     * First read also binds the camera, send-image and send-file buttons. MediaPanelClickListener
     * tells them apart only by its third argument: 0, 1 and 2.
     */
    val mediaPanel: MediaPanel by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<MediaPanel>(R.id.chatMediaPanel).apply {
            setCameraButtonOnClickListener(MediaPanelClickListener(this@ChatFragment, this, 0))
            setSendImageButtonOnClickListener(MediaPanelClickListener(this@ChatFragment, this, 1))
            setSendFileButtonOnClickListener(MediaPanelClickListener(this@ChatFragment, this, 2))
        }
    }

    /**
     * Handed to the message list in onViewCreated.
     */
    val dataLoader: MessageDataLoader by lazy(LazyThreadSafetyMode.NONE) {
        MessageDataLoader(this)
    }

    /**
     * Inflated once without a parent and reused; updateHeader attaches and detaches it from the
     * list as the chat's state changes.
     */
    val headerView: View by lazy(LazyThreadSafetyMode.NONE) {
        View.inflate(requireContext(), R.layout.sub_header_title, null)
    }

    val avatarView: ImageView by lazy(LazyThreadSafetyMode.NONE) {
        headerView.findViewById(R.id.headerAvatar)
    }

    val headerText: TextView by lazy(LazyThreadSafetyMode.NONE) {
        headerView.findViewById(R.id.headerText)
    }

    val headerSubtitle: View by lazy(LazyThreadSafetyMode.NONE) {
        headerView.findViewById(R.id.headerSubtitle)
    }

    val inviteUserButton: Button by lazy(LazyThreadSafetyMode.NONE) {
        headerView.findViewById(R.id.buttonInvite)
    }

    val strangerAcceptButton: Button by lazy(LazyThreadSafetyMode.NONE) {
        headerView.findViewById(R.id.strangerAcceptButton)
    }

    val strangerCloseImage: ImageView by lazy(LazyThreadSafetyMode.NONE) {
        headerView.findViewById(R.id.strangerCloseImage)
    }

    val strangerCloseButton: ImageButton by lazy(LazyThreadSafetyMode.NONE) {
        headerView.findViewById(R.id.strangerCloseButton)
    }

    /**
     * Carries delayed messages 7, 8 and 11 used by scheduleAnonymousCheck and updateStatusText;
     * onPause drops all of them.
     */
    val timerHandler = WeakTargetHandler(this)

    init {
        configureBanner(0, "chats")
    }

    /**
     * These listener objects are created once per fragment so the same instances can be added in
     * onResume and removed in onPause.
     */
    val mediaPanelListener = ChatMediaPanelListener(this)

    val conferenceListener = ConferenceChangeListener(5, this)

    val chatEventListener = ChatEventListener(6, this)

    val uploadListener = FragmentListener(2, this)

    val inputAreaListener = InputAreaListener(this)

    val scrollListener = MessageScrollListener(this, 0)

    val messageListListener = MessageListListener(12, this)

    /**
     * Activity-result launchers have to be registered before the fragment is created, hence field
     * initialisers rather than calls from click handlers.
     */
    @JvmField val photoCaptureLauncher = registerForActivityResult(g.b_2(), MediaCallback(this, 0))

    @JvmField val filePickerLauncher = registerForActivityResult(g.a_2(3), MediaCallback(this, 1))

    /**
     * Falls back to an empty View when there is no chat or the activity is finishing, leaving
     * every lateinit view unset.
     */
    override fun createContentView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val hostActivity = requireActivity()
        if (viewModel.chat != EmptyChat) {
            val currentActivity: Activity? = activity
            if (currentActivity == null || !currentActivity.isFinishing) {
                val view = inflater.inflate(R.layout.chat_fragment, group, false)
                rootView = view
                messageListView = view.findViewById(R.id.chatMessageListView)
                unreadBadgeView = view.findViewById(R.id.badgeUnreadView)
                uploadingFilesListView = view.findViewById(R.id.chatUploadListView)
                val composeView = view.findViewById<ComposeView>(R.id.chatHeaderContainer)
                // The compose header receives the fragment itself.
                composeView.setContent { ChatHeader(this) }
                return view
            }
        }
        return View(hostActivity)
    }

    /**
     * A chat counts as available when its owner is online or the chat is synced. Otherwise it
     * toasts and returns false, and callers then skip the camera or file action. checkNotNull
     * throws when the chat has no owner contact.
     */
    fun isChatAvailable(): Boolean {
        val contact = checkNotNull(viewModel.chat.getOwnerContact())
        if (!contact.isOnline() && !viewModel.chat.isSynced()) {
            Toast.makeText(activity, R.string.chat_files_unsupported, Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * Synced chats are titled through ChatTitles with their conference contact. All other chats
     * use the owner's nickname.
     */
    fun getChatTitle(): String {
        if (viewModel.chat.isSynced()) {
            return ChatTitles.getChatTitle(
                resources,
                viewModel.chat,
                viewModel.contactsManager.getContactByConferenceId(viewModel.chat.getId())
            )
        }
        val contact = checkNotNull(viewModel.chat.getOwnerContact())
        return contact.getNickname()
    }

    /**
     * An item matches when its fromCache flag equals the chat's synced state. A synced chat also
     * needs item.size equal to the chat id, and a plain chat needs an online owner whose rank
     * equals item.sizeInt. For example, a synced chat with id 42 accepts an item with fromCache
     * true and size 42, and rejects one with size 43.
     */
    fun belongsToChat(item: FileUploadItem?): Boolean {
        if (item != null) {
            val isConference = viewModel.chat.isSynced()
            if (isConference == item.fromCache) {
                val conferenceId = item.size
                if (isConference) {
                    if (conferenceId != viewModel.chat.getId()) {
                        return false
                    }
                } else {
                    val contact = checkNotNull(viewModel.chat.getOwnerContact())
                    if (!contact.isOnline() || item.sizeInt != contact.getRank()) {
                        return false
                    }
                }
                return true
            }
        }
        return false
    }

    val fileUploadManager
        get() = viewModel.fileUploadManager

    /**
     * The back callback is disabled before the hide is committed so a second back press goes to
     * the next handler. The drawable level is reset to 0 and the input view is restored. The soft
     * keyboard is dropped from the gif search field's window.
     */
    fun hideGifFragment() {
        onGifFragmentBackPressedCallback.isEnabled = false
        val transaction = childFragmentManager.beginTransaction()
        val gif = gifFragment!!
        transaction.hide(gif)
        transaction.commit()
        chatInputArea.getChatInputOptions().drawable.level = 0
        val inputArea = chatInputArea
        inputArea.showMelvebexView()
        inputArea.displayKeyboard()
        gif.inputMethodManager.hideSoftInputFromWindow(gif.gifSearchQueryEditText.windowToken, 0)
    }

    /**
     * Code 203 answers pickFiles and code 202 answers openCamera; anything else goes to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != 202) {
            if (requestCode != 203) {
                super.onActivityResult(requestCode, resultCode, intent)
                return
            }
            if (resultCode == Activity.RESULT_OK) {
                val data = intent!!
                val uris = ArrayList<Uri>()
                // Multi-select pickers return ClipData, so that is read first and null or EMPTY
                // uris are skipped; data.data is only consulted when ClipData gave nothing.
                val clipData = data.clipData
                if (clipData != null) {
                    for (i in 0 until clipData.itemCount) {
                        val itemAt = clipData.getItemAt(i)
                        if (itemAt != null) {
                            val uri = itemAt.uri
                            if (uri != null && uri != Uri.EMPTY) {
                                uris.add(uri)
                            }
                        }
                    }
                }
                if (uris.isEmpty()) {
                    val uri = data.data
                    if (uri != null && uri != Uri.EMPTY) {
                        uris.add(uri)
                    }
                }
                // Neither source gave a usable uri, so the user is told and nothing is queued.
                if (uris.isEmpty()) {
                    Toast.makeText(activity, R.string.error_no_files, Toast.LENGTH_SHORT).show()
                    return
                }
                sendFiles(uris)
            }
            return
        }
        // The photo is queued only on RESULT_OK with a known uri, but photoUri is cleared either
        // way so a stale file is never resent.
        val uri = photoUri
        if (resultCode == Activity.RESULT_OK && uri != null) {
            fileUploadManager.queueThumbnail(uri, viewModel.chat)
        }
        photoUri = null
    }

    /**
     * The avatar size dimension serves as both width and height. An avatar version of 0 is used
     * when the owner has no avatar, and the owner's rank is passed as the number.
     */
    fun loadChatImage(url: String?) {
        val context = requireContext()
        val dimensionPixelSize = context.resources.getDimensionPixelSize(R.dimen.chat_gg_log_flower_avatar_size)
        val contact = checkNotNull(viewModel.chat.getOwnerContact())
        val avatarUrls = AvatarUrls.getInstance(context)
        val number = contact.getRank().toLong()
        val avatarKey = contact.getAvatar()
        val uri = avatarUrls.getAvatarUrl(number, dimensionPixelSize, avatarKey?.avatarVersion ?: 0L, url)
        val request = ImageLoader.getInstance().get(context).loader.d(uri)
        val requestData = request.b
        requestData.b(dimensionPixelSize, dimensionPixelSize)
        request.a()
        request.g(AvatarTransformation(0))
        requestData.a(3)
        request.f(avatarView, null)
    }

    /**
     * Only one overlay closes per call: the media panel wins, and the gif panel is hidden only
     * when the panel was not shown.
     */
    fun closeMediaPanelOrGif() {
        if (mediaPanel.isShown) {
            mediaPanel.animateHide(null)
            return
        }
        val gif = gifFragment
        if (gif != null && !gif.isHidden) {
            hideGifFragment()
        }
    }

    /**
     * Both test-device checks throw into the same catch, so either one ends in a single toast and
     * an early return.
     */
    fun openCamera() {
        try {
            if (ActivityManager.isUserAMonkey()) {
                throw IllegalStateException("User is a monkey")
            }
            if (ActivityManager.isRunningInUserTestHarness()) {
                throw IllegalStateException("Running in user test harness")
            }
        } catch (e: IllegalStateException) {
            Toast.makeText(requireContext(), "Not available on test device", Toast.LENGTH_SHORT).show()
            return
        }
        if (isChatAvailable()) {
            val context = requireContext()
            // The file name comes from the current time formatted with Locale.US, so the digits
            // stay ASCII whatever the device language.
            photoUri = TempFiles.createImageUri(
                context.applicationContext,
                SimpleDateFormat("yyyy-MM-dd_HH.mm.ss", Locale.US).format(Date()) + ".jpg"
            )
            if (photoUri != null) {
                // 0 is PERMISSION_GRANTED; without it, permission code 2 is requested, and a grant
                // calls openCamera again, which creates a fresh photoUri.
                if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
                    val intent = Intent("android.media.action.IMAGE_CAPTURE")
                    intent.putExtra("output", photoUri)
                    try {
                        startActivityForResult(intent, 202)
                        return
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(context, R.string.error_camera_no_app, Toast.LENGTH_SHORT).show()
                        return
                    }
                }
                requestPermissions(arrayOf("android.permission.CAMERA"), 2)
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // finish() only schedules the close, so the rest of onCreate still runs and is guarded by
        // the isFinishing check below.
        if (profile == null) {
            requireActivity().finish()
        }
        val currentActivity: Activity? = activity
        if (currentActivity == null || !currentActivity.isFinishing) {
            setHasOptionsMenu(true)
            val hostActivity = requireActivity()
            val startupState = StartupState.getInstance(hostActivity)
            // Waits on the startup latch on the calling thread, and an interrupt simply ends the
            // wait.
            if (!startupState.isLoaded()) {
                // Blocks until the emoticons have loaded.
                try {
                    startupState.loadLatch.await()
                } catch (e: InterruptedException) {
                }
            }
            if (bundle != null) {
                photoUri = bundle.getParcelable("PHOTO_URI")
            }
            // No chat to show, so the activity is closed and no share intent is handled.
            if (viewModel.chat == EmptyChat) {
                closeActivity(true)
                return
            }
            // The locus id is set only from API 30, where setLocusContext exists.
            if (Build.VERSION.SDK_INT >= 30) {
                hostActivity.setLocusContext(LocusId(viewModel.chat.getLocusId()), null)
            }
            // Share intents are handled only on first creation; after a restore the bundle is
            // non-null, so the dialog is not shown again.
            if (bundle == null) {
                val launchingActivity = requireActivity()
                val intent = launchingActivity.intent
                val action = intent.action
                if ("android.intent.action.SEND" == action) {
                    if (intent.hasExtra("android.intent.extra.TEXT")) {
                        // setTitle stores the draft: onResume copies chat.getTitle() into the
                        // input area, and onPause writes the input back.
                        viewModel.chat.setTitle(intent.getCharSequenceExtra("android.intent.extra.TEXT"))
                    }
                    if (intent.hasExtra("android.intent.extra.STREAM")) {
                        // A single shared stream is wrapped in a one-item list so SendFilesDialog
                        // reads the same "uris" argument in both cases.
                        val uri = intent.getParcelableExtra<Uri>("android.intent.extra.STREAM")!!
                        val fragmentManager = launchingActivity.supportFragmentManager
                        val uris = ArrayList<Uri>(1)
                        uris.add(uri)
                        val name = getChatTitle()
                        val dialog = SendFilesDialog()
                        val args = Bundle()
                        args.putString("name", name)
                        args.putParcelableArrayList("uris", uris)
                        dialog.arguments = args
                        dialog.show(fragmentManager, SendFilesDialog::class.java.simpleName)
                        return
                    }
                } else if ("android.intent.action.SEND_MULTIPLE" == action) {
                    if (intent.hasExtra("android.intent.extra.TEXT")) {
                        // The extra may be an array or a list; either way the texts are joined
                        // with newlines into one draft.
                        val texts = intent.getCharSequenceArrayExtra("android.intent.extra.TEXT")?.asList()
                            ?: intent.getCharSequenceArrayListExtra("android.intent.extra.TEXT")
                        viewModel.chat.setTitle(texts?.joinToString("\n"))
                    }
                    if (intent.hasExtra("android.intent.extra.STREAM")) {
                        val uris = intent.getParcelableArrayListExtra<Uri>("android.intent.extra.STREAM")!!
                        val fragmentManager = launchingActivity.supportFragmentManager
                        val name = getChatTitle()
                        val dialog = SendFilesDialog()
                        val args = Bundle()
                        args.putString("name", name)
                        args.putParcelableArrayList("uris", uris)
                        dialog.arguments = args
                        dialog.show(fragmentManager, SendFilesDialog::class.java.simpleName)
                    }
                }
            }
        }
    }

    /**
     * Active chats open the roster contact by row id, or fall back to the owner's number when
     * there is no roster entry; other chats open the conference by id.
     */
    fun openContactCard(activity: Activity) {
        if (viewModel.chat.isActive()) {
            val contact = checkNotNull(viewModel.chat.getOwnerContact())
            val rosterContact = contact.getContact()
            if (rosterContact != null) {
                ChatActions.openContact(rosterContact.rowId, activity)
                return
            }
            ChatActions.openNumber(activity, contact.getRank().toLong())
            return
        }
        ChatActions.openConference(viewModel.chat.getId(), activity)
    }

    /**
     * The captured items are what onPrepareOptionsMenu toggles. The host activity also adds its
     * own item to the menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.chat_fragment_menu, menu)
        menu.findItem(R.id.clearHistory)
        contactCardMenuItem = menu.findItem(R.id.contactCard)
        addToConferenceMenuItem = menu.findItem(R.id.addToConference)
        leaveConferenceMenuItem = menu.findItem(R.id.leaveConference)
        historyMenuItem = menu.findItem(R.id.history)
        (activity as BaseContentActivity).showWospMenuItem(menu)
    }

    /**
     * Any MIME type is accepted, restricted to openable, local content, with multi-select allowed;
     * the result arrives as request 203.
     */
    fun pickFiles() {
        val context = requireContext()
        val intent = Intent("android.intent.action.GET_CONTENT")
        intent.setType("*/*")
        intent.addCategory("android.intent.category.OPENABLE")
        intent.putExtra("android.intent.extra.LOCAL_ONLY", true)
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true)
        val chooser = Intent.createChooser(intent, null)
        try {
            startActivityForResult(chooser, 203)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.error_storage_no_app, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * One failing uri does not stop the rest; a single toast reports that at least one failed.
     */
    fun sendFiles(list: List<Uri>) {
        var failed = false
        for (uri in list) {
            try {
                fileUploadManager.queueThumbnail(uri, viewModel.chat)
            } catch (e: Exception) {
                failed = true
            }
        }
        if (failed) {
            Toast.makeText(activity, R.string.file_open_error, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Synced chats get the conference dialog with the chat title and id. Other chats get the
     * number dialog with the owner's rank, the current header text and the sendInvitation flag.
     */
    fun showInviteDialog(sendInvitation: Boolean) {
        if (viewModel.chat.isSynced()) {
            val conferenceId = viewModel.chat.getId()
            val name = ChatTitles.getChatTitle(resources, viewModel.chat, null)
            val dialog = InviteToConferenceDialog()
            val args = Bundle()
            args.putString("key_name", name)
            args.putLong("key_conference_id", conferenceId)
            dialog.arguments = args
            dialog.show(childFragmentManager, dialog.getDialogTag())
            return
        }
        val contact = checkNotNull(viewModel.chat.getOwnerContact())
        val number = contact.getRank()
        val name = headerText.text.toString()
        val dialog = AddGgNumberFragment()
        val args = Bundle()
        args.putString("key_name", name)
        args.putInt("key_gg_number_id", number)
        args.putBoolean("key_send_invitation_id", sendInvitation)
        dialog.arguments = args
        dialog.show(childFragmentManager, dialog.getDialogTag())
    }

    /**
     * Recyclable rows are unbound and the adapter's conversation is cleared, but only for a real
     * chat, since otherwise the list was never created.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (viewModel.chat != EmptyChat) {
            val views = ArrayList<View>()
            messageListView.reclaimViews(views)
            for (view in views) {
                if (view is RecyclableView) {
                    view.unbind()
                }
            }
            chatViewModel.setConversation(null)
        }
    }

    /**
     * For synced chats the header icon reflects whether the current profile is connected; for
     * others it is the owner's status icon. The menu is invalidated so its visibility rules rerun.
     */
    fun updateTitle() {
        val actionBar = getHostCallbacks()
        actionBar.c0(getChatTitle())
        if (viewModel.chat.isSynced()) {
            val connectionManager = ConnectionManager.getInstance(requireContext())
            val currentProfile = checkNotNull(profile)
            actionBar.Y(
                if (connectionManager.isConnected(currentProfile.id)) R.drawable.gadulogger_header_online
                else R.drawable.gadulogger_header_offline
            )
        } else {
            val contact = checkNotNull(viewModel.chat.getOwnerContact())
            actionBar.Y(StatusIcons.forContact(contact))
        }
        requireActivity().invalidateOptionsMenu()
    }

    /**
     * Runs only for an anonymous owner in an active chat. Any pending message 11 is dropped first
     * so only one check is scheduled.
     */
    fun scheduleAnonymousCheck() {
        val contact = checkNotNull(viewModel.chat.getOwnerContact())
        if (contact.getAnonymityValue() == ContactKind.ANONYMOUS && viewModel.chat.isActive()) {
            viewModel.chat.setOwner(contact)
            val handler: Handler = timerHandler
            handler.removeMessages(11)
            if (ChatActions.isRemoved(contact.getFlags())) {
                viewModel.chat.removeMember(contact)
                return
            }
            // If the owner was last seen 15 000 ms ago, message 11 is posted after 45 000 ms. At
            // 60 000 ms or more, setHost is called at once.
            val elapsed = System.currentTimeMillis() - contact.getLastSeen()
            if (elapsed >= 60000L) {
                viewModel.chat.setHost(contact)
                return
            }
            handler.sendEmptyMessageDelayed(11, 60000L - elapsed)
        }
    }

    /**
     * Level 1 marks an open overlay: either the media panel is shown or the gif fragment exists
     * and is visible.
     */
    fun updateGifButtonState() {
        val chatInputOptions = chatInputArea.getChatInputOptions()
        if (!mediaPanel.isShown) {
            val gif = gifFragment
            if (gif == null || gif.isHidden) {
                chatInputOptions.drawable.level = 0
                return
            }
        }
        chatInputOptions.drawable.level = 1
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val hostActivity = requireActivity()
        val itemId = item.itemId
        if (itemId == R.id.contactCard) {
            val contact = checkNotNull(viewModel.chat.getOwnerContact())
            // Anonymous owners get the delete dialog instead of a contact card.
            if (contact.getAnonymityValue() != ContactKind.ANONYMOUS) {
                openContactCard(hostActivity)
                return true
            }
            val dialog = ContactDeleteDialogFragment()
            dialog.show(childFragmentManager, dialog.getDialogTag())
            return true
        }
        // A non-synced chat falls through to the final return true, so the item is consumed
        // without action.
        if (itemId == R.id.addToConference) {
            if (viewModel.chat.isSynced()) {
                ChatActions.addToConference(viewModel.chat.getId(), hostActivity)
                return true
            }
        } else if (itemId == R.id.leaveConference) {
            if (viewModel.chat.isSynced()) {
                val connectionManager = ConnectionManager.getInstance(requireContext())
                val currentProfile = checkNotNull(profile)
                // Leaving needs a live connection for the current profile; otherwise a long toast
                // is shown and the item is still consumed.
                if (connectionManager.isConnected(currentProfile.id)) {
                    val conferenceId = viewModel.chat.getId()
                    val dialog = LeaveConferenceDialogFragment()
                    val args = Bundle()
                    args.putLong("conference_id", conferenceId)
                    dialog.arguments = args
                    dialog.show(childFragmentManager, dialog.getDialogTag())
                    return true
                }
                Toast.makeText(hostActivity, R.string.author_not_logged, Toast.LENGTH_LONG).show()
                return true
            }
        } else {
            if (itemId == R.id.history) {
                // Ordinal 0 opens history by the owner's number. Ordinal 1 passes the conference
                // id and every member's rank. Any other ordinal throws.
                return when (viewModel.chat.getType().ordinal) {
                    0 -> {
                        val contact = viewModel.chat.getOwnerContact()!!
                        val number = contact.getRank()
                        val intent = Intent(hostActivity, AOLActivity::class.java)
                        intent.putExtra(HistoryExtras.CONTACT_NUMBER, number)
                        IntentStarter.start(intent, hostActivity)
                        true
                    }
                    1 -> {
                        val members = viewModel.chat.getMembers() as List<Member>
                        val numbers = ArrayList<Int>(members.size)
                        for (member in members) {
                            numbers.add(member.getRank())
                        }
                        val conferenceId = viewModel.chat.getId()
                        val intent = Intent(hostActivity, AOLActivity::class.java)
                        intent.putExtra(HistoryExtras.CONFERENCE_ID, conferenceId)
                        intent.putIntegerArrayListExtra(HistoryExtras.MEMBER_NUMBERS, ArrayList(numbers))
                        IntentStarter.start(intent, hostActivity)
                        true
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            if (itemId == R.id.clearHistory) {
                val context = checkNotNull(profileContext)
                val request = ClearHistoryRequest(context)
                val isContactChat = viewModel.chat.isActive()
                // Clearing runs on GlobalScope, so it is not cancelled when this fragment goes
                // away. The request's tag must be empty before it is set.
                val scope = GlobalScope
                if (isContactChat) {
                    val contact = checkNotNull(viewModel.chat.getOwnerContact())
                    val number = contact.getRank()
                    check(request.tag.isEmpty())
                    request.tag = "TODO"
                    scope.launch(block = ClearContactHistoryTask(request, number, null))
                    return true
                }
                val conferenceId = viewModel.chat.getId()
                check(request.tag.isEmpty())
                request.tag = "TODO"
                scope.launch(block = ClearConferenceHistoryTask(request, conferenceId, null))
                return true
            }
            // The "more" item is consumed without action; unknown ids return false so the host can
            // handle them.
            if (itemId != R.id.chatMenuMore) {
                return false
            }
        }
        return true
    }

    /**
     * The empty-conference invite row is active unless the chat is pending and not locked.
     */
    fun updateInviteView() {
        if (viewModel.chat.isSynced()) {
            val active = !viewModel.chat.isPending() || viewModel.chat.isLocked()
            val listView = messageListView
            listView.mergeAdapter.setActive(listView.inviteToEmptyConfView, active)
        }
    }

    /**
     * The header shows for an active chat with a non-anonymous owner missing from the roster, or
     * for a synced chat with no conference contact. In every other case it is removed if present.
     */
    fun updateHeader() {
        val contact = checkNotNull(viewModel.chat.getOwnerContact())
        val rosterContact = contact.getContact()
        val kind = contact.getAnonymityValue()
        if (viewModel.chat.isActive() && rosterContact == null && kind != ContactKind.ANONYMOUS
            || viewModel.chat.isSynced() && viewModel.contactsManager.getContactByConferenceId(viewModel.chat.getId()) == null
        ) {
            if (!headerAdded) {
                val hostActivity = activity
                if (hostActivity != null) {
                    messageListView.addHeaderView(headerView)
                    headerAdded = true
                    // Listeners are bound only when the header is first added, so repeat calls do
                    // not stack them.
                    headerView.setOnClickListener(ActivityClickListener(1, this, hostActivity))
                    inviteUserButton.setOnClickListener { showInviteDialog(true) }
                    val chat = viewModel.chat
                    if (chat.isActive()) {
                        val owner = checkNotNull(chat.getOwnerContact())
                        val number = owner.getRank()
                        headerText.text = owner.getNickname()
                        strangerCloseButton.setOnClickListener(BlockContactClickListener(this, number))
                        // The stranger status load runs in the view lifecycle scope and stops with
                        // the view.
                        viewLifecycleOwner.lifecycleScope.launch(block = StrangerStatusLoader(this, null))
                    }
                    // Stranger accept/close buttons appear only when profile state is loaded, the
                    // strangers preference is on (true by default) and the latest state is an
                    // event.
                    if (chat.isActive() && viewModel.profileState.isLoaded &&
                        viewModel.settings.preferences.getBoolean("messages_from_strangers_preference", true)
                    ) {
                        val latestState = chat.getLatestState()
                        if (latestState != null && latestState.isEvent()) {
                            val strangerActions = headerView.findViewById<View>(R.id.strangerActionsContainer)
                            strangerActions.visibility = View.VISIBLE
                            strangerAcceptButton.setOnClickListener(StrangersButtonClickListener(this, strangerActions))
                            strangerCloseImage.setOnClickListener(StrangersButtonClickListener(strangerActions, this))
                        }
                    }
                }
            }
            if (headerAdded && viewModel.chat.isSynced()) {
                val chat = viewModel.chat
                val comparator = ChatTitles.nameComparator
                require(!chat.isActive()) { "Chat must be a conference" }
                val properties = chat.getStamp()
                var name: String
                // The stamp map is read under its own lock.
                synchronized(properties) {
                    name = properties.get("name") as String? ?: ""
                }
                // Conferences without a name are titled by their members.
                if (name.isEmpty()) {
                    // Only online members count, sorted by ChatTitles.nameComparator and joined
                    // with ", "; online members Ann and Bob give "Ann, Bob".
                    name = (chat.getMembers() as List<Member>).asSequence()
                        .filter { it.isOnline() }
                        .map { it.getNickname() }
                        .sortedWith(comparator)
                        .joinToString()
                }
                headerText.text = name
            }
        } else if (headerAdded) {
            messageListView.removeHeaderView(headerView)
            headerAdded = false
        }
    }

    /**
     * Called on the main thread by the EventBus registered in onResume, and only refreshes the
     * title while there is a profile and the activity is not finishing.
     */
    fun onEventMainThread(event: ConnectionStatusEvent) {
        if (profile != null) {
            val currentActivity: Activity? = activity
            if (currentActivity == null || !currentActivity.isFinishing) {
                updateTitle()
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        if (viewModel.chat != EmptyChat) {
            menu.setGroupVisible(R.id.otherMenuItems, false)
            val baseActivity = activity as? BaseContentActivity
            // When the host reports its list or content scrolled to top, the method stops after
            // hiding the other group, leaving the remaining items as they are.
            if (baseActivity != null && (baseActivity.listScrolledToTop || baseActivity.contentScrolledToTop)) {
                return
            }
            menu.setGroupVisible(R.id.filter, false)
            val members = viewModel.chat.getMembers()
            contactCardMenuItem.isVisible = true
            historyMenuItem.isVisible = true
            // Conference items show for synced chats or when the member count is not exactly 1.
            if (members.size != 1 || viewModel.chat.isSynced()) {
                addToConferenceMenuItem.isVisible = true
                leaveConferenceMenuItem.isVisible = true
            }
        }
    }

    /**
     * Active chats derive the typing line from the owner; others clear it.
     */
    fun updateMessageList() {
        if (viewModel.chat.isActive()) {
            updateStatusText(viewModel.chat.getOwnerContact())
            return
        }
        messageListView.showTypingNotification(null, false)
    }

    /**
     * Code 2 retries openCamera and code 4 retries pickFiles, each only after PermissionResults
     * reports the grant.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != 2) {
            if (requestCode == 4 && PermissionResults.isGranted(
                    requireActivity(), "android.permission.READ_EXTERNAL_STORAGE",
                    permissions, grantResults, R.string.contact_denied_write
                )
            ) {
                pickFiles()
            }
        } else if (PermissionResults.isGranted(
                requireActivity(), "android.permission.CAMERA",
                permissions, grantResults, R.string.camera_denied
            )
        ) {
            openCamera()
        }
    }

    /**
     * Message 7 is always dropped first so only the latest schedule stands.
     */
    fun updateStatusText(contact: Member?) {
        val handler: Handler = timerHandler
        handler.removeMessages(7)
        if (contact == null) {
            messageListView.showTypingNotification(null, false)
            return
        }
        if (contact.isBlocked()) {
            val name = contact.getNickname()
            val text = resources.getString(R.string.you_have_been_blocked, if (TextUtils.isEmpty(name)) "" else name)
            messageListView.showTypingNotification(text, true)
            // Message 7 is due 10 s after joinedAt: joined 4 000 ms ago gives a 6 000 ms delay.
            // Message 8 is cancelled alongside.
            val elapsed = System.currentTimeMillis() - contact.getJoinedAt()
            handler.removeMessages(8)
            handler.sendEmptyMessageDelayed(7, 10000 - elapsed)
            return
        }
        val joinedAt = contact.getJoinedAt()
        messageListView.showTypingNotification(null, joinedAt != 0L)
    }

    /**
     * Unread is forced to 0 when the last row is visible; with 50 rows and lastVisiblePosition 49
     * the badge hides.
     */
    fun updateUnreadBadge() {
        val badge = unreadBadgeView
        val listView = messageListView
        val lastVisiblePosition = listView.lastVisiblePosition
        val count = listView.count
        val unread = if (lastVisiblePosition == count - 1) 0 else viewModel.chat.getUnread()
        val wasVisible = badge.visibility == View.VISIBLE
        val show = unread != 0
        // The value is updated while the badge is visible or about to show, so a hiding badge
        // keeps its last number.
        if (wasVisible || show) {
            badge.setValue(unread)
        }
        if (wasVisible != show) {
            val duration = resources.getInteger(android.R.integer.config_shortAnimTime)
            // Showing grows it from 0.3 scale and zero alpha, and clearing the listener stops an
            // earlier hide listener from firing. Hiding reverses that and leaves visibility to
            // HideViewAnimatorListener.
            if (show) {
                badge.alpha = 0.0f
                badge.scaleX = 0.3f
                badge.scaleY = 0.3f
                badge.visibility = View.VISIBLE
                val animator = badge.animate()
                animator.alpha(1.0f)
                animator.scaleX(1.0f)
                animator.scaleY(1.0f)
                animator.setDuration(duration.toLong())
                animator.setListener(null)
                return
            }
            val animator = badge.animate()
            animator.alpha(0.0f)
            animator.scaleX(0.3f)
            animator.scaleY(0.3f)
            animator.setDuration(duration.toLong())
            animator.setListener(HideViewAnimatorListener(4, badge))
        }
    }

    /**
     * Keeps the camera output uri across recreation; onCreate reads it back.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        bundle.putParcelable("PHOTO_URI", photoUri)
    }

    fun updateUploadList() {
        val manager = fileUploadManager
        manager.checkInitialized()
        // The queued tasks are copied with toList before filtering.
        val items = (manager.cacheManager.queuedTasks.toList() as List<FileUploadInfo>).map { it.request }
        val pending = ArrayList<FileUploadItem>()
        for (item in items) {
            if (belongsToChat(item)) {
                val uploads = fileUploadManager
                uploads.checkInitialized()
                val task = uploads.cacheManager.findQueuedTask(item)
                // Only items of this chat with a queued task not marked toBeStopped are listed; an
                // empty result hides the list instead of showing an empty one.
                if (task != null && !task.toBeStopped) {
                    pending.add(item)
                }
            }
        }
        if (pending.isEmpty()) {
            uploadingFilesListView.visibility = View.GONE
            return
        }
        val adapter = uploadAdapter
        adapter.items = pending
        adapter.notifyDataSetChanged()
        uploadingFilesListView.visibility = View.VISIBLE
    }

    /**
     * The order follows setup needs. Listeners are attached before the state-driven refreshes, and
     * updateUploadList runs twice: once before the listener exists and again after.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.chat != EmptyChat) {
            val currentActivity: Activity? = activity
            if (currentActivity == null || !currentActivity.isFinishing) {
                val chat = viewModel.chat
                EventBus.getDefault().register(this)
                mediaPanel.setMediaPanelListener(mediaPanelListener)
                updateUploadList()
                updateGifButtonState()
                // The chat is flushed only when neither host banner check passes.
                if (!(hostHasBannerId() || isHostBannerConfigured())) {
                    chat.flush()
                }
                // The draft held in the chat's title goes back into the input area.
                chatInputArea.setUserInput(chat.getTitle())
                val adapter = chatViewModel
                // The adapter is reloaded and reattached to its data source only while it still
                // has a conversation.
                if (adapter.conversation != null) {
                    adapter.reload()
                    adapter.dataSource?.addListener(adapter.updateCallback)
                }
                viewModel.contactsManager.addListener(conferenceListener)
                viewModel.chatEvents.addListener(chatEventListener)
                val chatEvents = viewModel.chatEvents
                val soundUri = SoundSettings.messageSoundUri(chatEvents.appContext)
                // The sound uri is reloaded only if the message sound setting changed while away.
                if (chatEvents.soundUri != soundUri) {
                    chatEvents.reloadSoundUri()
                }
                fileUploadManager.addListener(uploadListener)
                updateTitle()
                // Input is disabled while the chat is locked.
                chatInputArea.setInputEnabled(!viewModel.chat.isLocked())
                updateInviteView()
                updateUploadList()
                updateMessageList()
                updateHeader()
                scheduleAnonymousCheck()
                updateUnreadBadge()
            }
        }
    }

    /**
     * Mirrors onResume. Listeners are removed unconditionally, and all handler messages are
     * dropped so no delayed callback runs while paused.
     */
    override fun onPause() {
        super.onPause()
        fileUploadManager.removeListener(uploadListener)
        viewModel.chatEvents.removeListener(chatEventListener)
        viewModel.contactsManager.removeListener(conferenceListener)
        timerHandler.removeCallbacksAndMessages(null)
        if (viewModel.chat != EmptyChat) {
            val chat = viewModel.chat
            chat.reset()
            // The current input is saved as the draft that onResume restores.
            chat.setTitle(chatInputArea.getUserInput())
            chat.setMode(0, false)
            val adapter = chatViewModel
            if (adapter.conversation != null) {
                adapter.dataSource?.removeListener(adapter.updateCallback)
                adapter.handler.removeCallbacksAndMessages(null)
            }
            mediaPanel.setMediaPanelListener(null)
        }
        EventBus.getDefault().unregister(this)
        // The blank-view path never assigns this list, so it is checked before its rows are
        // unbound.
        if (this::uploadingFilesListView.isInitialized) {
            val views = ArrayList<View>()
            uploadingFilesListView.reclaimViews(views)
            for (view in views) {
                if (view is RecyclableView) {
                    view.unbind()
                }
            }
        }
        popupMenu?.dismiss()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // No chat means no views were inflated, so nothing is wired.
        if (viewModel.chat == EmptyChat) {
            return
        }
        val hostActivity = requireActivity()
        // Both back callbacks start disabled and are tied to the view lifecycle, so they go away
        // with the view.
        mediaPanelBackPressedCallback =
            hostActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
                mediaPanel.animateHide(null)
            }
        onGifFragmentBackPressedCallback =
            hostActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
                hideGifFragment()
            }
        // Tapping the badge jumps to the last row, which in turn lets updateUnreadBadge compute 0
        // unread.
        unreadBadgeView.setOnClickListener {
            messageListView.setSelection(messageListView.count - 1)
        }
        val listView = messageListView
        val adapter = chatViewModel
        val isConference = viewModel.chat.isSynced()
        val inflater = LayoutInflater.from(listView.context)
        val typingView = inflater.inflate(R.layout.simple_chat_item, listView, false) as TextView
        listView.typingNotificationView = typingView
        // Adapter order sets the row order: messages, typing line, footer spacer, then the
        // conference invite row.
        val mergeAdapter = listView.mergeAdapter
        mergeAdapter.addAdapter(adapter)
        mergeAdapter.addView(listView.typingNotificationView)
        val dimensionPixelSize = listView.resources.getDimensionPixelSize(R.dimen.chat_footer_size)
        val footerView = View(listView.context)
        // -1 is MATCH_PARENT, giving a full-width spacer of chat_footer_size height.
        footerView.layoutParams = AbsListView.LayoutParams(-1, dimensionPixelSize)
        mergeAdapter.addView(footerView)
        if (isConference) {
            val inviteView = inflater.inflate(R.layout.chat_header_item, listView, false) as TextView
            inviteView.movementMethod = LinkMovementMethod.getInstance()
            val header = listView.resources.getString(R.string.chat_initial_header)
            val text = SpannableStringBuilder.valueOf(header)
            val readMoreText = listView.resources.getString(R.string.chat_read_more_header)
            val readMore = SpannableString.valueOf(readMoreText)
            // 18 is the value of Spanned.SPAN_INCLUSIVE_INCLUSIVE; the span covers the whole "read
            // more" text, and LinkMovementMethod makes it clickable.
            readMore.setSpan(listView.readMoreSpan, 0, readMore.length, 18)
            text.append('\n').append(readMore)
            inviteView.text = text
            listView.inviteToEmptyConfView = inviteView
            mergeAdapter.addView(inviteView)
        }
        listView.adapter = mergeAdapter
        listView.setDataLoader(dataLoader)
        listView.setListener(messageListListener)
        listView.setOnScrollListener(scrollListener)
        val uploadList = uploadingFilesListView
        uploadList.setRecyclerListener(RecyclableViewRecycler())
        uploadList.adapter = uploadAdapter
        ViewCompat.setOnApplyWindowInsetsListener(view, WindowInsetsListener(7))
        val contentFrame = rootView.findViewById<View>(R.id.contentFrame)
        val imeCallback = ImeInsetsCallback(1)
        ViewCompat.setWindowInsetsAnimationCallback(contentFrame, imeCallback)
        ViewCompat.setOnApplyWindowInsetsListener(contentFrame, imeCallback)
        ViewCompat.setWindowInsetsAnimationCallback(chatInputArea, ViewInsetsCallback(1, chatInputArea))
        val messages = messageListView
        ViewCompat.setWindowInsetsAnimationCallback(messages, ViewInsetsCallback(0, messages))
        val inputArea = chatInputArea
        inputArea.listener = inputAreaListener
        inputArea.setOptionsButtonOnClickListener(InputAreaClickListener(this, inputArea, 0))
        inputArea.setGifEmotToggleButtonOnClickListener(InputAreaClickListener(this, inputArea, 1))
        // On a fresh view the list jumps to the chat's stored position when it has unread
        // messages.
        if (bundle == null) {
            if (viewModel.chat.getUnread() > 0) {
                messageListView.setSelection(viewModel.chat.getPosition())
            }
        } else {
            val gif = childFragmentManager.findFragmentByTag("GifFragment") as GifFragment?
            if (gif != null) {
                // The restored gif fragment gets its click handler set again, and if it is visible
                // the gif view, back callback and drawable level are restored to match.
                gif.onItemClickListener = DispatchLambda3(
                    1, this, ChatFragment::class.java, "onGifItemClick",
                    "onGifItemClick(Lpl/pellefen/chat/gif/GifItem;)V", 0, 0, 2
                )
                if (!gif.isHidden) {
                    val gifInputArea = chatInputArea
                    gifInputArea.showGifsView()
                    onGifFragmentBackPressedCallback.isEnabled = true
                    gifInputArea.getChatInputOptions().drawable.level = 1
                }
            }
            gifFragment = gif
        }
        // Both collectors are bound to the view lifecycle scope.
        viewLifecycleOwner.lifecycleScope.d(ChatUpdatesCollector(this, null))
        viewLifecycleOwner.lifecycleScope.d(InsetsUpdatesCollector(view, this, null))
    }

    /**
     * Confirms sending shared files; the dialog lives in the activity's fragment manager, and on
     * confirm it reaches the chat fragment by the "CHATS" tag.
     */
    class SendFilesDialog : DialogFragment(), DialogInterface.OnClickListener {

        override fun onCreateDialog(bundle: Bundle?): Dialog {
            val args = requireArguments()
            val hostActivity = requireActivity()
            // The chat title passed by onCreate fills the question text.
            val name = args.getString("name", null)
            val builder = N5.b_2(hostActivity)
            val message = getString(R.string.send_files_question, name)
            (builder.c as i.e_2).f = message
            builder.q(R.string.send, this)
            builder.o(R.string.cancel, null)
            return builder.c()
        }

        /**
         * The cast throws if no fragment carries the "CHATS" tag, and checkNotNull throws if the
         * "uris" argument is missing. Each uri is queued against that fragment's chat.
         */
        override fun onClick(dialog: DialogInterface, which: Int) {
            val args = requireArguments()
            val fragmentManager = requireActivity().supportFragmentManager
            val fragment = fragmentManager.findFragmentByTag("CHATS") as ChatFragment
            val uris = checkNotNull(args.getParcelableArrayList<Uri>("uris"))
            for (uri in uris) {
                fragment.fileUploadManager.queueThumbnail(uri, fragment.viewModel.chat)
            }
        }
    }
}
