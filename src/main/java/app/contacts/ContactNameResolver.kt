/*
 * Fills in display names for online interlocutors in contact groups, first from local contacts by
 * rank and then from a lookup for the ranks left unmatched, and refreshes each touched group's
 * display name. It also acts as a callback whose only effect is reporting JSON errors. Its
 * companion holds date formatting, sync start and the double-checked AdConsentHolder singleton.
 */
package app.contacts

import android.content.Context
import android.content.res.Resources
import app.contacts2.Contact
import app.contacts2.ContactsManager
import app.crash.CrashReporter
import app.braledex.BraledexRepository
import app.roulette.CoroutineAction
import chat.ContactGroup
import chat.Interlocutor
import im.session.ClientCache
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashSet
import org.json.JSONException

class ContactNameResolver : Rb.g_2<Any> {
	suspend fun resolveNames(resources: Resources, messageList: java.util.ArrayList<ContactGroup>, contactsManager: ContactsManager, braledexRepository: BraledexRepository) {
		// Insertion-ordered set of ranks with no local contact, so a rank seen in several groups
		// is looked up once.
		val arrayList = LinkedHashSet<Int>()

		for (messageGroup in messageList) {
			if (messageGroup.hasInterlocutors()) {
				var hasContact = false

				for (participant in messageGroup.interlocutors as List<Interlocutor>) {
					if (participant.isOnline()) {
						val contact: Contact? = contactsManager.getContactByGgNumber(participant.getRank())
						val interlocutor: Interlocutor = participant as Interlocutor
						// The contact is set even when null, so the second pass can find unmatched
						// interlocutors by getContact() == null.
						interlocutor.setContact(contact)
						if (contact == null) {
							arrayList.add(interlocutor.getRank())
						} else {
							hasContact = true
						}
					}
				}

				if (hasContact) {
					messageGroup.updateDisplayName(resources)
				}
			}
		}

		// With no unmatched ranks, no lookup is made.
		if (arrayList.isEmpty()) {
			return
		}

		val map = this.fetchLookupValues(arrayList, braledexRepository)
		if (!map.isEmpty()) {
			for (messageGroup in messageList) {
				if (messageGroup.hasInterlocutors()) {
					var hasAlias = false

					for (contact in messageGroup.interlocutors as List<Interlocutor>) {
						if (contact.isOnline() && contact.getContact() == null) {
							val name = map[contact.getRank()]
							if (name != null) {
								contact.setAlias(name)
							} else {
								// Ranks missing from the lookup fall back to getValue(), so once
								// the map is non-empty every unmatched online interlocutor gets an
								// alias.
								contact.setAlias(contact.getValue())
							}

							hasAlias = true
						}
					}

					if (hasAlias) {
						messageGroup.updateDisplayName(resources)
					}
				}
			}
		}
	}

	suspend fun fetchLookupValues(ids: LinkedHashSet<Int>, braledexRepository: BraledexRepository): HashMap<Int, String> {
		val result: HashMap<Int, String> = HashMap<Int, String>(ids.size)
		// The map passed to CoroutineAction is the one returned, so resolveNames reads whatever
		// entries it holds.
		B8.P_2<Any?>(BraledexLookupBlock(ids, braledexRepository, null)).b(CoroutineAction(9, result))
		return result
	}

	override fun e(call: Rb.d_2<Any>, response: Rb.N_2<Any>) {
	}

	/**
	 * Only JSONException is reported; other failures and all responses are ignored.
	 */
	override fun p(call: Rb.d_2<Any>, t: Throwable) {
		if (t is JSONException) {
			CrashReporter.logThrowable(t)
		}
	}

	companion object {
		@JvmField
		val INSTANCE: ContactNameResolver = ContactNameResolver()
		@JvmField
		val fallbackInstance: ContactNameResolver = ContactNameResolver()

		@JvmStatic
		fun formatDate(format: SimpleDateFormat, time: Long): String? {
			return if (time > 0L) {
				format.format(Date(time)) as String?
			} else {
				null
			}
		}

		@JvmStatic
		fun startContactsSync(resources: Resources, messageGroups: java.util.ArrayList<ContactGroup>, contactsManager: ContactsManager, braledexRepository: BraledexRepository) {
			y8.w_2.C(ResultsLoadCoroutine(resources, messageGroups, contactsManager, braledexRepository, null))
		}

		@JvmStatic
		fun getInstance(context: Context): AdConsentHolder {
			// Double-checked locking on the class, with the volatile field letting other threads
			// see the finished instance.
			if (AdConsentHolder.instance == null) {
				synchronized(AdConsentHolder::class.java) {
					if (AdConsentHolder.instance == null) {
						AdConsentHolder.instance = AdConsentHolder(context, ClientCache.entryFactory.getOrCreate(context), de.greenrobot.event.EventBus.getDefault())
					}
				}
			}

			return AdConsentHolder.instance!!
		}
	}
}
