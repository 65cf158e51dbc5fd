package app.contacts4

import app.contacts2.Contact
import chat2.Conversation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The card with the given values in place of its own, under the names the view model sets them
 * by: callType is the status, the icons its small and action bar icons, address the details line,
 * isChat2Type a contact on the list, isStarred a favourite, isFriend a contact whose access is
 * restricted (not flagged friend), isHidden one flagged friend, showQr the own card,
 * companyDescription the about text.
 */
internal fun ContactCard.copy(
  contactId: Long = this.contactId,
  ggNumber: Int = this.ggNumber,
  showName: String = this.showName,
  callType: Byte = this.status,
  iconSmall: Int = this.statusIconResId,
  iconLarge: Int = this.actionBarStatusIconResId,
  address: String? = this.details,
  description: String = this.description,
  isChat2Type: Boolean = this.isAddedToContacts,
  isFriend: Boolean = this.hasRestrictedAccess,
  isInvitationSent: Boolean = this.isInvitationSent,
  isAuthenticationTextVisible: Boolean = false,
  isIgnored: Boolean = this.isIgnored,
  isStarred: Boolean = this.isFavourite,
  showQr: Boolean = this.isMe,
  isRinging: Boolean = false,
  isHidden: Boolean = this.isFriend,
  isNoArchive: Boolean = this.noArchive,
  isCompany: Boolean = this.isCompany,
  isVerified: Boolean = this.isVerified,
  companyRegistryNumber: String? = this.companyRegistryNumber,
  companyProfile: String? = this.companyProfile,
  companyIndustry: String? = this.companyIndustry,
  companyDescription: String? = this.about,
  email: String? = this.email,
  www: String? = this.wwwUrl,
  phones: String? = this.phone,
  street: String? = this.street,
  postcode: String? = this.postcode,
  city: String? = this.city,
  country: String? = this.country,
  attributes: Collection<*>? = this.contactAttributes,
): ContactCard = ContactCard(
  contactId, ggNumber, showName, callType, iconSmall, iconLarge, description, address, isStarred, isFriend,
  attributes ?: emptyList<Any>(), isInvitationSent, isChat2Type, isIgnored, isBilaterallyAcquaintance, showQr,
  hasUnknownGGAccount, isHidden, isNoArchive, isBot, isCompany, isVerified, companyRegistryNumber, companyProfile,
  companyIndustry, companyDescription, email, www, phones, street, postcode, city, country,
)

/** The contact's local id. */
internal val Contact.contactId: Long get() = rowId

/** Whether the contact is stored on the list. */
internal val Contact.isChat2Type: Boolean get() = hasRowId()

internal fun Conversation.getNumericValue(): Int = numericValue

/** The contact's attributes of the given types, read off the main thread. */
internal suspend fun Contact.loadAttributesOfTypes(types: IntArray): Collection<*> =
  withContext(Dispatchers.IO) {
    store.submitQuery(arrayListOf(this@loadAttributesOfTypes), *types).get() as Collection<*>
  }

/** The card read again after the notifications changed (its invitation state). */
internal class RefreshNotificationCoroutine(private val vm: ContactViewModel, completion: Continuation<*>?) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val card = vm.state.value ?: return
    vm.state.value = vm.buildState(card)
  }
}
