/*
 * Routes Android Message callbacks to UI targets: the chat screen, contact lists, the contact
 * card, message part views and interlocutor views. The target type is fixed by whichever
 * constructor ran. Each constructor stores a kind code and, except the no-argument one, a weak
 * reference to its target, so queued messages never keep a view or fragment alive. handleMessage
 * switches on kind, then on msg.what, and resolves the reference on every message. Senders must
 * match the what codes and obj payload types to the kind, since payloads are cast unchecked.
 */
package app.chatlist

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.Toast
import app.chat4.ChatFragment
import app.chat5.Member
import contactlist.ContactListFragment
import app.contacts4.ContactCardFragment
import app.util5.ImageUtils
import java.lang.ref.WeakReference
import pl.pellefen.R
import pl.pellefen.aol.AOLInterlocutorsPanelView
import pl.pellefen.aol.InterlocutorItemView
import pl.pellefen.chat.ui.MessagePartView

/**
 * Kind codes run 0 to 7, one per constructor; nothing reassigns kind, so a handler serves one
 * target type for its whole life.
 */
class WeakTargetHandler : Handler {
    // Selects which kind of target this handler dispatches messages to.
    @JvmField
    val kind: Int
    /**
     * Left unset only by the no-argument constructor; reading it then would throw, which is why
     * kind 3 checks isInitialized first.
     */
    lateinit var target: WeakReference<Any>

    /**
     * The no-argument super constructor binds to the calling thread's looper, whereas the
     * MessagePartView, contact card and both contacts constructors pin the main looper.
     */
    constructor(target: AOLInterlocutorsPanelView) : super() {
        this.kind = 4
        this.target = WeakReference<Any>(target)
    }

    constructor(target: InterlocutorItemView) : super() {
        this.kind = 5
        this.target = WeakReference<Any>(target)
    }

    constructor(_target: MessagePartView) : super(Looper.getMainLooper()) {
        this.kind = 2
        this.target = WeakReference<Any>(_target)
    }

    constructor(chat: ChatFragment) : super() {
        this.kind = 1
        this.target = WeakReference<Any>(chat)
    }

    /**
     * Kind 3 has no target and acts only on the DialogInterface or listener carried in msg.obj.
     */
    constructor() : super() {
        this.kind = 3
    }

    constructor(_target: ContactCardFragment) : super(Looper.getMainLooper()) {
        this.kind = 6
        this.target = WeakReference<Any>(_target)
    }

    constructor(_target: ContactsFragment) : super(Looper.getMainLooper()) {
        this.kind = 0
        this.target = WeakReference<Any>(_target)
    }

    constructor(_target: ContactListFragment) : super(Looper.getMainLooper()) {
        this.kind = 7
        this.target = WeakReference<Any>(_target)
    }

    override fun handleMessage(msg: Message) {
        when (this.kind) {
            0 -> {
                // A null result means the fragment was collected, and the message is dropped.
                val fragment = this.target.get() as ContactsFragment?
                if (fragment != null) {
                    when (msg.what) {
                        1 -> fragment.updateViewState()
                        2 -> {
                            val tab = msg.obj as ListTab
                            fragment.loadSection(tab)
                        }
                        3 -> {
                            val tab = msg.obj as ListTab
                            // Refreshes only while the fragment is started and has no data; the
                            // tab must have an entry in sections or the !! throws.
                            if (fragment.hasNoData && fragment.started) {
                                ((fragment.sections.get(tab)!!).adapter as Refreshable).refresh()
                            }
                        }
                    }
                }
            }

            1 -> {
                val fragment = this.target.get() as ChatFragment?
                if (fragment != null && fragment.isAdded) {
                    when (msg.what) {
                        1 -> fragment.closeActivity(false)
                        2 -> {
                            val member = msg.obj as Member
                            fragment.updateTitle()
                            fragment.updateHeader()
                            if (fragment.viewModel.chat.isActive()) {
                                fragment.updateStatusText(member)
                                fragment.scheduleAnonymousCheck()
                            }
                        }
                        4 -> {
                            fragment.updateTitle()
                            fragment.chatInputArea.setInputEnabled(!fragment.viewModel.chat.isLocked())
                            fragment.updateHeader()
                            fragment.updateInviteView()
                        }
                        5 -> {
                            fragment.updateTitle()
                            fragment.updateHeader()
                        }
                        6 -> {
                            fragment.updateInviteView()
                            fragment.updateUnreadBadge()
                        }
                        7 -> {
                            // Queues one follow-up refresh 120000 ms (two minutes) later; case 8
                            // does not reschedule, so each 7 yields exactly one extra refresh.
                            this.sendEmptyMessageDelayed(8, 120000L)
                            fragment.updateMessageList()
                        }
                        8 -> fragment.updateMessageList()
                        9 -> fragment.updateUploadList()
                        10 -> {
                            val errorKind = msg.arg1
                            val httpCode = msg.arg2
                            fragment.updateUploadList()
                            // Error kinds 494, 496 and 501 refresh the list without a toast.
                            // Otherwise the detail is "HTTP " plus arg2, so arg2 = 413 gives "HTTP
                            // 413", while arg2 = -1 gives the missing-header text.
                            if (errorKind != 494 && errorKind != 496 && errorKind != 501) {
                                val toastMsg = fragment.requireContext().getString(
                                    R.string.file_upload_failed,
                                    if (httpCode == -1) "Missing publink header" else "HTTP $httpCode",
                                )
                                Toast.makeText(fragment.L(), toastMsg, Toast.LENGTH_SHORT).show()
                            }
                        }
                        11 -> {
                            fragment.updateHeader()
                            fragment.scheduleAnonymousCheck()
                        }
                    }
                }
            }

            2 -> {
                val part = this.target.get() as MessagePartView?
                if (part != null) {
                    // Codes other than 1 to 3 throw IllegalArgumentException naming the code, but
                    // only while the part is still alive.
                    when (msg.what) {
                        1 -> {
                            // Skips the update once the part's message cache is marked destroyed.
                            if (!MessagePartView.messageCacheOf(part).destroyed) {
                                part.updateContent()
                            }
                        }
                        2 -> part.updateSenderAvatar()
                        3 -> part.updateAvatarFromContact()
                        else -> throw IllegalArgumentException(msg.what.toString())
                    }
                }
            }

            // Codes -3, -2 and -1 equal DialogInterface's BUTTON_NEUTRAL, BUTTON_NEGATIVE and
            // BUTTON_POSITIVE and reach onClick as the button code; the dialog argument is null
            // because this kind never sets a target.
            3 -> when (msg.what) {
                1 -> (msg.obj as DialogInterface).dismiss()
                -3, -2, -1 -> (msg.obj as DialogInterface.OnClickListener).onClick(
                    (if (this::target.isInitialized) this.target.get() else null) as DialogInterface?,
                    msg.what,
                )
            }

            4 -> {
                val panel = this.target.get() as AOLInterlocutorsPanelView?
                if (msg.what != 1) {
                    // Codes other than 1 go to the base Handler.handleMessage.
                    super.handleMessage(msg)
                } else {
                    // Removing pending 1 messages collapses a burst of queued update requests into
                    // one updateView; this runs even if the panel has been collected.
                    this.removeMessages(1)
                    panel?.updateView()
                }
            }

            5 -> {
                val item = this.target.get() as InterlocutorItemView?
                if (item != null) {
                    if (msg.what != 1) {
                        super.handleMessage(msg)
                    } else {
                        item.updateView()
                    }
                }
            }

            6 -> {
                val fragment = this.target.get() as ContactCardFragment?
                if (fragment != null && msg.what == 1) {
                    // obj must be a Byte; the icon resource derived from it is passed to Y on the
                    // host callbacks.
                    fragment.getHostCallbacks().Y(ImageUtils.getTypeIconRes(msg.obj as Byte))
                }
            }

            else -> {
                // Reached for kind 7, the only other value a constructor sets.
                val fragment = this.target.get() as ContactListFragment?
                if (fragment != null) {
                    if (msg.what != 100) {
                        super.handleMessage(msg)
                    } else {
                        fragment.updateEmptyState()
                    }
                }
            }
        }
    }
}
