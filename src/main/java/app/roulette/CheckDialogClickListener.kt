/*
 * Handles a dialog click in one of three ways, chosen by kind. Kinds 0 and 1 read a "don't show
 * again" checkbox from the dialog view, store a false preference flag when it is checked, and then
 * go on to start roulette or switch profile. Any other kind adds the number from the dialog
 * arguments as a friend contact, or flags an existing contact as a friend. The clicked index is
 * ignored in every branch.
 */
package app.roulette

import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.CheckBox
import android.widget.Toast
import app.contacts2.TooManyContactsException
import app.session.AccountSessionManager
import app.ui.ProfileSwitchActivity
import app.ui2.AlertDialogFragment
import app.util.KeyJoiner
import pl.pellefen.R
import pl.pellefen.preferences.AppPreferences
import pl.pellefen.roulette.RouletteActivity

/**
 * What owner, context and data must be depends on kind: 0 and 1 take a View, a ContextThemeWrapper
 * and a dialog; other kinds take the show-name dialog, its arguments and an optional String.
 */
class CheckDialogClickListener(
    val owner: Any?,
    val context: Any?,
    val data: Any?,
    val kind: Int
) : DialogInterface.OnClickListener {
    /**
     * The parameter i is not read, so every button wired to this listener does the same thing.
     */
    override fun onClick(di: DialogInterface?, i: Int) {
        when (kind) {
            0 -> {
                val v = owner as View
                val c = context as ContextThemeWrapper
                val d = data as RouletteActivity.LocationDialog
                // An unchecked box leaves the stored preference untouched, so the dialog can be
                // shown again next time.
                val dontShowAgain = v.findViewById<View>(R.id.double_tap_challenge) as CheckBox
                if (dontShowAgain.isChecked) {
                    KeyJoiner.putBoolean(AppPreferences.getInstance(c).preferences, "show_location_dialog", false)
                }
                val activity = d.activity as RouletteActivity
                // Roulette starts whether or not the box was checked.
                activity.startRoulette()
            }
            1 -> {
                val v = owner as View
                val c = context as ContextThemeWrapper
                val d = data as AlertDialogFragment
                val dontShowAgain = v.findViewById<View>(R.id.double_tap_challenge) as CheckBox
                if (dontShowAgain.isChecked) {
                    // The flag is written before the profile switch starts, so it is already
                    // stored when the switch runs.
                    KeyJoiner.putBoolean(AppPreferences.getInstance(c).preferences, "show_change_profile_dialog", false)
                }
                (d.requireActivity() as ProfileSwitchActivity).switchProfile(false)
            }
            else -> {
                val v = owner as AlertDialogFragment
                val c = context as Bundle
                val d = data as String?
                val activity = v.activity
                val profileContext = v.profileContext
                val profile = v.profile
                // If the activity, the profile context or the profile is missing, the click does
                // nothing and gives no feedback.
                if (activity != null && profileContext != null && profile != null) {
                    // Without a connected session no contact is changed, and the user sees only
                    // the not-logged-in toast.
                    if (!AccountSessionManager.getInstance(activity).isConnected(profile.id)) {
                        Toast.makeText(activity, R.string.cannot_add_contacts_not_logged_in, Toast.LENGTH_LONG).show()
                    } else {
                        // A missing "ggNumber" argument gives 0, which is then looked up like any
                        // other number.
                        val number = c.getInt("ggNumber", 0)
                        val contacts = profileContext.contactsManager
                        val contact = contacts.getContactByGgNumber(number)
                        // A new contact needs data to be non-null, because the name is read with
                        // !!. The number and friend flag are set before a single updateContact
                        // call.
                        if (contact == null) {
                            // add
                            val newContact = contacts.createContact(d!!)
                            newContact.setGgNumber(number)
                            newContact.setFlagFriend(true)
                            try {
                                // If updateContact throws TooManyContactsException, the
                                // max-contacts toast replaces the success toast.
                                contacts.updateContact(newContact)
                                Toast.makeText(activity, R.string.contact_subscribed_status_to_add, Toast.LENGTH_SHORT).show()
                            } catch (e: TooManyContactsException) {
                                Toast.makeText(v.activity, R.string.max_contacts, Toast.LENGTH_LONG).show()
                            }
                        } else {
                            // already known, only subscribe to its status
                            contact.setFlagFriend(true); contacts.updateContact(contact)
                            Toast.makeText(activity, R.string.contact_subscribed_status_to_add, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }
}
