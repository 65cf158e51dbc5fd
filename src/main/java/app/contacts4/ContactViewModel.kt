/*
 * Holds the state of a contact detail screen: a ContactCard in state, built from a stored Contact
 * or, failing that, a Conversation, enriched with braledex company data. buildState merges these
 * sources into a card copy, refreshContactState reloads attributes, and updateAvatarUri picks an
 * avatar and publishes it. updateContact saves a contact and emits a one-shot event. The three
 * lateinit managers must be assigned before onCleared, updateContact or buildState use them;
 * onCleared detaches the listener objects from them.
 */
package app.contacts4

import android.app.Application
import android.content.Context
import android.net.Uri
import app.cache.ImageHelper
import app.callbacks.ChatsListenerImpl
import app.callbacks.ContactsListenerImpl
import chat2.ChatManager
import chat2.Conversation
import app.contacts2.Contact
import app.contacts2.ContactsManager
import app.events.EventWrapper
import app.listeners.ListenerSlot
import app.notifications.NotificationCenter
import app.util5.ImageUtils
import B8.O_2
import D8.o_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import pl.pellefen.braledex.client.BraledexContact
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.AndroidViewModel

internal class ContactViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Application-wide context, used for the braledex repository and avatar loading, so the view
     * model holds no Activity.
     */
    @JvmField val appContext: Context = getApplication<Application>().applicationContext

    /**
     * Accessing a lateinit manager before it is set throws UninitializedPropertyAccessException;
     * this one is needed by onCleared and updateContact.
     */
    lateinit var contactsManager: ContactsManager
    lateinit var chatsManager: ChatManager
    /**
     * Used by onCleared and by buildState's pending-invitation check.
     */
    lateinit var ggNotificationsManager: NotificationCenter

    @JvmField var selectedName: String? = null
    /**
     * buildState prefers this over chat; chat must be non-null whenever contact is null.
     */
    @JvmField var contact: Contact? = null
    @JvmField var chat: Conversation? = null
    /**
     * Set by loadContactInfo; while null, buildState leaves description empty and all company
     * fields null.
     */
    @JvmField var braledexInfo: BraledexContact? = null
    /**
     * A value of zero or below makes updateAvatarUri publish Uri.EMPTY.
     */
    @JvmField var selectedUin: Int = 0

    val scope = MutableStateFlow(null)
    @JvmField val flowScope = flow.ReadonlyFlow(scope)
    // The pager's photo address: a contact has none beyond its avatar (avatarUri).
    val profilePhotoUrl: String? = null

    /**
     * Must hold a card before refreshContactState, updateContact or loadContactInfo run, since
     * each reads it through checkNotNull and throws IllegalStateException otherwise.
     */
    @JvmField val state = MutableLiveData<ContactCard>()
    @JvmField val avatarUri = MutableLiveData<Uri>()
    @JvmField val chatState = MutableLiveData<Any>()
    @JvmField val counterState = MutableLiveData<Any>()
    /**
     * Receives an EventWrapper carrying the UIN after updateContact saves a contact with a nonzero
     * number.
     */
    @JvmField val events = MutableLiveData<EventWrapper>()

    @JvmField var loading = false
    @JvmField var lastUpdated = 0L
    /**
     * In the chat branch of buildState, showQr is true only when the chat's numeric value equals
     * this count.
     */
    @JvmField var pendingCount = 0

    @JvmField val contactsListener = ContactsListenerImpl(13, this)
    @JvmField val chatsListener = ChatsListenerImpl(12, this)
    @JvmField val notificationListener: ListenerSlot = ListenerSlot(1, this)

    override fun onCleared() {
        contactsManager.removeListener(contactsListener)
        chatsManager.removeListener(chatsListener)
        // The notification listener is removed only while the manager's ready flag is false.
        if (!ggNotificationsManager.ready && notificationListener != null) {
            ggNotificationsManager.listeners.remove(notificationListener)
        }
    }

    suspend fun refreshContactState() {
        // Without a stored contact there is nothing to reload, and state is left unchanged.
        val currentContact = contact ?: return
        // copyOf(4) limits the requested attribute types to the first four entries of
        // ContactSections.fieldOrder.
        val attributes = currentContact.loadAttributesOfTypes(ContactSections.fieldOrder.copyOf(4))
        val old = checkNotNull(state.value)
        // Only the attributes change; every other card field is kept.
        state.value = old.copy(attributes = attributes)
    }

    suspend fun awaitRefresh() {
        // Suspends until RefreshNotificationCoroutine finishes on the o_2.a.f context.
        withContext(o_2.a.f, RefreshNotificationCoroutine(this, null))
    }

    fun updateContact() {
        val card = checkNotNull(state.value)
        val uin = card.ggNumber
        // A fresh Contact is built from the card's display name plus its number; no other card
        // field is copied into it.
        val updatedContact = contactsManager.createContact(card.showName)
        updatedContact.ggNumber = uin
        contactsManager.updateContact(updatedContact)
        // A zero number means no GG account, so no event is emitted.
        if (uin != 0) {
            events.value = EventWrapper(uin)
        }
    }

    /**
     * The contact takes precedence over the chat; a chat is required only when contact is null.
     * Description is empty when no braledex info is loaded.
     */
    fun buildState(state: ContactCard): ContactCard {
        val currentContact = contact
        val braledex = braledexInfo
        val description = braledex?.detailsMultiline ?: ""
        if (currentContact != null) {
            // For a stored contact, isFriend is true only when it has a GG number and flagFriend
            // is false, and flagFriend itself becomes isHidden; isInvitationSent stays true once
            // the previous card had it, otherwise the notification manager decides; showQr holds
            // for the user's own profile.
            return state.copy(
                contactId = currentContact.contactId,
                ggNumber = currentContact.ggNumber,
                showName = currentContact.showName,
                callType = currentContact.resolveCallType(),
                iconSmall = ImageUtils.getContactSmallIconRes(currentContact),
                iconLarge = ImageUtils.getContactIconRes(currentContact),
                address = currentContact.normalizedName,
                description = description,
                isChat2Type = currentContact.isChat2Type,
                isFriend = !currentContact.flagFriend && currentContact.hasGgNumber(),
                isInvitationSent = state.isInvitationSent || ggNotificationsManager.isContactPending(currentContact),
                isAuthenticationTextVisible = true,
                isIgnored = currentContact.ignored,
                isStarred = currentContact.starred,
                showQr = state.isMe || currentContact.isSelf(),
                isRinging = currentContact.isRinging(),
                isHidden = currentContact.flagFriend,
                isNoArchive = currentContact.noArchive,
                isCompany = braledex?.isCompany == true,
                isVerified = braledex?.isVerified == true,
                companyRegistryNumber = braledex?.companyRegistryNumber,
                companyProfile = braledex?.companyProfile,
                companyIndustry = braledex?.companyIndustry,
                companyDescription = braledex?.about,
                email = braledex?.email,
                www = braledex?.wwwUrl,
                phones = braledex?.phone,
                street = braledex?.street,
                postcode = braledex?.postcode,
                city = braledex?.city,
                country = braledex?.country,
            )
        }
        // Throws IllegalStateException when neither contact nor chat is set; isCompany and
        // isVerified below are false when no braledex info is loaded.
        val currentChat = checkNotNull(chat)
        // With no stored contact, contactId is -1 and the contact-only flags (ignored, starred,
        // hidden, no-archive) are false; name and company data prefer the braledex info.
        return state.copy(
            contactId = -1,
            ggNumber = currentChat.getNumericValue(),
            showName = braledex?.label ?: currentChat.getNickname(),
            callType = currentChat.getFlags(),
            iconSmall = ImageUtils.getInterlocutorSmallIconRes(currentChat),
            iconLarge = ImageUtils.getInterlocutorIconRes(currentChat),
            address = currentChat.getAddress(),
            description = description,
            isChat2Type = false,
            isFriend = false,
            isInvitationSent = state.isInvitationSent,
            isAuthenticationTextVisible = false,
            isCompany = braledex != null && braledex.isCompany,
            isVerified = braledex != null && braledex.isVerified,
            companyRegistryNumber = braledex?.companyRegistryNumber,
            companyProfile = braledex?.companyProfile,
            companyIndustry = braledex?.companyIndustry,
            companyDescription = braledex?.about,
            email = braledex?.email,
            www = braledex?.wwwUrl,
            phones = braledex?.phone,
            street = braledex?.street,
            postcode = braledex?.postcode,
            city = braledex?.city,
            country = braledex?.country,
            isIgnored = false,
            isStarred = false,
            showQr = currentChat.getNumericValue() == pendingCount,
            isRinging = false,
            isHidden = false,
            isNoArchive = false,
        )
    }

    fun updateAvatarUri() {
        // LiveData notifies observers on every set, so the empty Uri is written only when it is
        // not already there.
        if (selectedUin <= 0) {
            if (avatarUri.value != Uri.EMPTY) {
                avatarUri.value = Uri.EMPTY
            }
            return
        }
        // Tries the contact's own avatar first, then an ImageHelper URL for the chat; for example,
        // with no contact and a chat whose avatar version is 7, it asks for getAvatarUrl(number,
        // selectedUin, 7, nickname), and a chat without avatar info passes version 0.
        val uri = contact?.loadAvatar(appContext, selectedUin)
            ?: ImageHelper.getInstance(appContext).let { helper ->
                val currentChat = chat
                val candidate = if (currentChat != null) {
                    val avatarInfo = currentChat.getAvatar()
                    helper.getAvatarUrl(
                        currentChat.getNumericValue(),
                        selectedUin,
                        avatarInfo?.avatarVersion ?: 0L,
                        currentChat.getNickname(),
                    )
                } else {
                    Uri.EMPTY
                }
                // A null URL from ImageHelper also becomes Uri.EMPTY, so uri is never null.
                candidate ?: Uri.EMPTY
            }
        // Publishes only on change, which avoids a redundant observer update.
        if (avatarUri.value != uri) {
            avatarUri.value = uri
        }
    }

}
