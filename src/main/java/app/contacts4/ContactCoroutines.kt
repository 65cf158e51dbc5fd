package app.contacts4

import android.widget.Toast
import app.invitations.Invitation
import chat2.Conversation
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pl.pellefen.R
import pl.pellefen.abusereport.AbuseReporter
import runtime.IntRef
import runtime.ObjectRef

/** Rebuilds the published card from the contact and chat (a card not yet published stays unset). */
private fun ContactViewModel.reloadState() {
  val card = state.value ?: return
  state.value = buildState(card)
}

/** Loads the contact's attributes into the card. */
internal class ContactRefreshCoroutine(private val vm: ContactViewModel, completion: Continuation<*>?) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = vm.refreshContactState()
}

/** Reads the number's public directory entry into the card. */
internal class ContactInfoLoader(private val vm: ContactViewModel, completion: Continuation<*>?) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = vm.loadContactInfo()
}

/** Each time the card shows: the card is brought up to date with the notifications. */
internal class ContactCleanupCoroutine(private val vm: ContactViewModel, completion: Continuation<*>?) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = vm.awaitRefresh()
}

/** The avatar of the number the card shows (ggNumber of account profileId), once the card is up. */
internal class ContactDataLoadCoroutine(
  private val vm: ContactViewModel,
  private val profileId: Long,
  private val ggNumber: Int,
  completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (vm.state.value?.ggNumber == ggNumber && vm.lastUpdated == profileId) {
      withContext(Dispatchers.Main) { vm.updateAvatarUri() }
    }
  }
}

/** The notifications changed: the card's invitation state is read again. */
internal class ContactReloadCoroutine(private val vm: ContactViewModel, completion: Continuation<*>?) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = vm.reloadState()
}

/** An invitation changed: the card is read again. */
internal class ContactFilterCoroutine(
  private val invitation: Invitation,
  private val vm: ContactViewModel,
  completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = vm.reloadState()
}

/** A message came in: the card is read again when it came from the card's interlocutor. */
internal class ContactSyncCoroutine(
  private val vm: ContactViewModel,
  private val message: Conversation,
  completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (vm.chat == null || vm.chat == message) vm.reloadState()
  }
}

/** Sends an abuse report (reasons as flag bits, text) and, when there were reasons, says how it went. */
class AbuseReportSubmitCoroutine(
  private val reporter: AbuseReporter,
  private val number: Int,
  private val flags: IntRef,
  private val text: ObjectRef,
  private val ignoreContact: Boolean,
  private val hasReasons: Boolean,
  private val activity: i.j,
  completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val sent = withContext(Dispatchers.IO) {
      reporter.sendReport(number, flags.element, text.element as String?, ignoreContact)
    }
    if (hasReasons) {
      Toast.makeText(activity, if (sent) R.string.ignore_abuse_sent else R.string.ignore_abuse_sending_error, Toast.LENGTH_LONG).show()
    }
  }
}
