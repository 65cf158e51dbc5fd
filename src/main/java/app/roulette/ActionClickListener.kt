/*
 * Runs the action for a dialog button click, with kind choosing both the action and the type that
 * target is cast to, so a kind paired with the wrong target throws ClassCastException only when
 * clicked. Some branches act at once (permission requests, opening other screens, changing a chat
 * or contact). Others launch a coroutine in a lifecycle or profile scope, so the work goes on
 * after the click returns.
 */
package app.roulette

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.avatars.AvatarChooser
import app.chat.ChatContactDialog
import app.configurator.RemoteConfigurator
import app.navigation.EditProfileActions
import app.notifications.ChatNotifications
import app.session.AccountSessionManager
import app.ui2.BaseActivity
import app.login2.SslIssueDialog
import app.ui2.LoginStateAwareActivity
import app.util4.openPlayStore
import gallery.ui.ConfirmDialogFragment
import premium.BenefitsLauncher
import profile.AppDatabase
import profile.ProfileContext
import kotlinx.coroutines.launch
import pl.pellefen.avatars.RemoveAvatarCoroutine
import pl.pellefen.interlocutorevents.ui.ClearInterlocutorEventsCoroutine
import pl.pellefen.interlocutorevents.ui.InterlocutorEventsFragment
import pl.pellefen.login.RemindPasswordActivity
import pl.pellefen.roulette.RouletteActivity
import pl.pellefen.roulette.StartRouletteCoroutine
import ui.dialog.MigrationStatusDialog

/**
 * The caller must pair kind and target: for example, kind 7 needs an AvatarChooser and any kind
 * above 9 needs a FragmentActivity.
 */
class ActionClickListener(
    val kind: Int,
    val target: Any
) : DialogInterface.OnClickListener {
    /**
     * The clicked index i is read only by kind 7, where it selects an item.
     */
    override fun onClick(di: DialogInterface?, i: Int) {
        when (kind) {
            0 -> {
                val activity = (target as RouletteActivity.StrangersWarningDialog).activity as RouletteActivity
                // The start coroutine runs in the activity's lifecycleScope, so it is cancelled if
                // the activity is destroyed first.
                activity.lifecycleScope.launch(block = StartRouletteCoroutine(activity))
            }
            1 -> {
                // The result goes to the host activity's permission callback, tagged with request
                // code 7, which that callback must match.
                ActivityCompat.requestPermissions(
                    (target as RouletteActivity.LocationDialog).requireActivity(),
                    arrayOf("android.permission.ACCESS_COARSE_LOCATION"),
                    7
                )
            }
            2 -> {
                // Here target is itself the Context used to open the store.
                openPlayStore(target as Context)
            }
            3 -> {
                BenefitsLauncher.start((target as ConfirmDialogFragment).requireContext(), null)
            }
            4 -> {
                val dialog = target as InterlocutorEventsFragment.EventActionDialog
                val type = dialog.interlocutorType
                val id = dialog.interlocutorId
                val context = dialog.requireContext()
                val sessionManager = AccountSessionManager.getInstance(context)
                // This cast is non-nullable, so the click throws if the current state is not a
                // ProfileContext.
                val profile = (AppDatabase.getInstance(context).getState().current as ProfileContext).profile
                // The chat and its events are changed only while the profile's session is
                // connected; otherwise only a long toast is shown.
                if (sessionManager.isConnected(profile.id)) {
                    val dialogContext = dialog.requireContext()
                    val profileContext = AppDatabase.getInstance(dialogContext).getState().current as ProfileContext?
                    if (profileContext != null) {
                        val chatManager = profileContext.chatManager
                        // 1 is a single interlocutor identified by number, 2 a group chat
                        val chat = when (dialog.interlocutorType) {
                            // For type 1 the id is converted to Int to look up a numbered chat,
                            // and type 2 passes the id unchanged; any other type throws
                            // IllegalArgumentException with the type as message.
                            1 -> chatManager.getOrCreateChatByNumber(dialog.interlocutorId.toInt())
                            2 -> chatManager.getOrCreateConferenceChat(dialog.interlocutorId)
                            else -> throw IllegalArgumentException(dialog.interlocutorType.toString())
                        }
                        // The chat's notification is cancelled for both types, but only a single
                        // chat is marked read below.
                        ChatNotifications.cancel(dialogContext, chat)
                        if (dialog.interlocutorType == 1) {
                            chatManager.getOrCreateChatByNumber(dialog.interlocutorId.toInt()).markRead()
                        }
                    }
                    // The application context is passed on so the clearing coroutine holds no
                    // reference to the dialog once it is dismissed.
                    val applicationContext = dialog.requireContext().applicationContext!!
                    val currentContext = AppDatabase.getInstance(applicationContext).getState().current as ProfileContext?
                    if (currentContext != null) {
                        // The coroutine runs in the profile context's scope rather than the
                        // dialog's lifecycle, so dismissing the dialog does not cancel the
                        // clearing.
                        currentContext.scope.launch(
                            block = ClearInterlocutorEventsCoroutine(applicationContext, currentContext, type, id)
                        )
                    }
                } else {
                    Toast.makeText(context, 2131886736, Toast.LENGTH_LONG).show()
                }
            }
            // The action string opens the system date and time settings.
            5 -> {
                (target as SslIssueDialog).startActivity(Intent("android.settings.DATE_SETTINGS"))
            }
            6 -> {
                val dialog = target as MigrationStatusDialog
                val activity = dialog.requireActivity() as LoginStateAwareActivity
                // This throws if the activity has no profile.
                val uin = activity.profile!!.number.toString()
                val url = RemoteConfigurator.getInstance(activity).getString("englandMigrationUrl")
                    .replaceFirst("%UIN%", uin)
                val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                dialog.requireContext().startActivity(intent)
            }
            7 -> {
                val chooser = target as AvatarChooser
                val activity = chooser.activity as BaseActivity
                // Item 0 picks an image, item 1 uses the camera and item 2 removes the avatar; any
                // other index does nothing.
                if (i == 0) {
                    // Storage read permission is checked only below API 33, and 0 is
                    // PERMISSION_GRANTED; on 33 and above the picker opens at once.
                    if (Build.VERSION.SDK_INT < 33
                        && ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != 0
                    ) {
                        chooser.storagePermissionRequest.launch("android.permission.READ_EXTERNAL_STORAGE")
                    } else {
                        chooser.imagePicker.launch("image/*")
                    }
                } else if (i == 1) {
                    // The camera always goes through a permission request first, and the request
                    // launcher's callback decides what follows.
                    chooser.cameraPermissionRequest.launch("android.permission.CAMERA")
                } else if (i == 2) {
                    activity.lifecycleScope.launch(block = RemoveAvatarCoroutine(activity))
                }
            }
            // The confirmation itself is left to EditProfileActions.confirm.
            8 -> {
                (target as EditProfileActions).confirm()
            }
            9 -> {
                val dialog = target as ChatContactDialog
                val chat = dialog.chat
                // With no chat nothing happens; with a chat but no contact, only the ignore flag
                // is set.
                if (chat != null) {
                    chat.setIgnored(true)
                    val contact = dialog.contact
                    if (contact != null) {
                        dialog.contactsManager.updateContact(contact)
                    }
                }
            }
            else -> {
                // Any kind not matched above is treated as a FragmentActivity and opens the
                // password-reminder screen.
                val activity = target as FragmentActivity
                activity.startActivity(Intent(activity, RemindPasswordActivity::class.java))
            }
        }
    }
}
