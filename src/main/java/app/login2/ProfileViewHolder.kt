/*
 * Shows one saved profile as a card with its name, number and avatar, and passes card taps and
 * popup menu choices to the LoginFragment listener. bind stores the profile and starts an avatar
 * request with a placeholder that reports back to this holder. The callbacks F and v store a
 * bitmap on the profile and call applyColors, which repaints the card with the profile's own
 * colors or the app defaults. The profile must be bound before any click or callback, since the
 * field is lateinit. Clicks do nothing while the listener has a login pending or L() returns null.
 */
package app.login2

import N7.J_2
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Size
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerViewHolder
import app.image.DrawableUtils
import app.util2.AppUtils
import m.h_2
import o.A0_2
import pl.pellefen.R
import pl.pellefen.login.LoginFragment
import profile.AppDatabase

/**
 * ViewHolder for profiles in the accounts list.
 */
class ProfileViewHolder(v: View,
                                 /**
                                  * Expected size of the avatar.
                                  */
                                 private val placeholderSize: Int,

                                 /** User interaction listener. */
                                 private val listener: LoginFragment) : RecyclerViewHolder(v), J_2,
    View.OnClickListener, A0_2 {

    /** Current profile view data. */
    lateinit var profile: Profile

    /**
     * Used for avatar loading and for looking up the default colors.
     */
    @JvmField val appContext = v.context.applicationContext

    /**
     * The root view passed in must be a CardView, or this cast throws during construction.
     */
    private val card = v as CardView
    private val nameView: TextView = v.findViewById(R.id.my_profile_name)

    private val ggNumberView: TextView = v.findViewById(R.id.ggNumber)
    private val avatarView: ImageView = v.findViewById(R.id.ggNumber_summary_image)
    private val menuButton: ImageButton = v.findViewById(R.id.list_details_summary_menu_button)
    private val popupMenu = PopupMenu(v.context, menuButton)
    /**
     * Its checked state mirrors profile.savePassword and is refreshed each time the menu button
     * opens the popup.
     */
    private val checkableItem: MenuItem

    init {
        menuButton.setOnClickListener(this)
        popupMenu.setOnMenuItemClickListener(this::onMenuItemClick)

        val inflater = h_2(v.context)
        val menu = popupMenu.menu
        inflater.inflate(R.menu.profile_options, menu)
        checkableItem =
            menu.findItem(R.id.menu_remove_password)

        card.setOnClickListener(this)
    }

    /**
     * Binds the view to the given profile.
     */
    fun bind(profile: Profile) {
        this.profile = profile
        val request = profile.loadAvatar(appContext, placeholderSize)
        // Set the placeholder image and load the avatar into this holder.
        check(request.d) { "Already explicitly declared as no placeholder." }
        request.e = R.drawable.profile_avatar_placeholder
        request.e(this)
        nameView.text = profile.name
        ggNumberView.text = profile.ggNumber
    }

    /**
     * Falls back to the three app color resources when the profile has no colors of its own; the
     * number color also tints the menu icon.
     */
    private fun applyColors() {
        val profile = this.profile
        val cardColor: Int
        val nameColor: Int
        val numberColor: Int
        if (profile.hasColors) {
            cardColor = profile.cardColor
            nameColor = profile.nameColor
            numberColor = profile.ggColor
        } else {
            cardColor = appContext.getColor(R.color.profile_details_summary_card_color)
            nameColor = appContext.getColor(R.color.profile_details_summary_name_color)
            numberColor = appContext.getColor(R.color.profile_details_summary_number_color)
        }

        card.setCardBackgroundColor(cardColor)
        nameView.setTextColor(nameColor)
        ggNumberView.setTextColor(numberColor)

        avatarView.setImageBitmap(profile.avatar)

        // mutate() gives this drawable its own state, so the tint does not spread to other views
        // that share the same drawable; the tinted drawable is then set back on the button.
        menuButton.drawable.mutate().let {
            it.setTint(numberColor)
            menuButton.setImageDrawable(it)
        }
    }

    /**
     * Stores the delivered bitmap as the profile's avatar and repaints the card; the from value is
     * not used.
     */
    override fun F(bitmap: Bitmap, from: Int) {
        profile.setAvatar(bitmap)
        applyColors()
    }

    /**
     * Draws the placeholder drawable into a bitmap at its intrinsic width and height and stores it
     * as the avatar, so applyColors shows it like a loaded one.
     */
    override fun v(placeHolderDrawable: Drawable) {
        profile.setAvatar(DrawableUtils.toBitmap(placeHolderDrawable,
            Size(placeHolderDrawable.intrinsicWidth, placeHolderDrawable.intrinsicHeight)))
        applyColors()
    }

    override fun t(drawable: Drawable?) {}

    /**
     * The menu button opens the popup; any other click, such as on the card, tries to log in with
     * this profile.
     */
    override fun onClick(v: View) {
        if (v == menuButton) {
            checkableItem.isChecked = profile.savePassword

            popupMenu.show()
        } else {
            val profile = profile
            val listener = listener

            // Returns early while a login is running, when no activity is available, or when a
            // blocking dialog was shown.
            if (listener.loginPending) {
                return
            }

            val activity = listener.L() ?: return
            if (AppUtils.showBlockingDialogIfNeeded(activity)) {
                return
            }

            // The number must parse as a positive Int: toInt throws NumberFormatException for
            // non-digits, and require throws IllegalArgumentException for values such as "0" or
            // "-5".
            val ggNumber = profile.ggNumber.toInt().apply { require(this > 0) }
            // Without a saved password, addProfile is called with false and no login is marked
            // pending.
            if (!profile.savePassword) {
                listener.addProfile(activity, profile.name, profile.ggNumber, false)
                return
            }
            // Set before activation, so repeated taps return early at the pending check above.
            listener.loginPending = true

            val db = AppDatabase.getInstance(activity)
            // activateByNumber must succeed for this number; a false result throws AssertionError.
            if (!db.multiHolder.activateByNumber(ggNumber)) {
                throw AssertionError()
            }
        }
    }

    /**
     * Always returns true, marking the item as handled, even when it is ignored because a login is
     * pending or no activity is available.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val itemId = item.itemId
        val profile = profile
        val listener = listener
        val ggNumber = profile.ggNumber
        val name = profile.name

        if (listener.loginPending) {
            return true
        }
        val activity = listener.L() ?: return true

        // With a saved password, this item opens ClearPasswordDialog with the name and number as
        // arguments; otherwise it calls addProfile with true.
        if (itemId == R.id.menu_remove_password) {
            if (profile.savePassword) {
                val data = LoginFragment.ClearPasswordDialog()
                val args = Bundle()
                args.putString("name", name)
                args.putString("ggNumber", ggNumber)
                data.setArguments(args)
                data.show(activity.supportFragmentManager,
                    LoginFragment.ClearPasswordDialog::class.java.simpleName)
            } else {
                listener.addProfile(activity, name, ggNumber, true)
            }
        } else if (itemId == R.id.menu_remove_profile) {
            // Unlike the clear-password dialog, the delete dialog also receives the profile id as
            // a Long under "profileId".
            val id = profile.id

            val data = LoginFragment.DeleteProfileDialog()
            val args = Bundle()
            args.putLong("profileId", id)
            args.putString("name", name)
            args.putString("ggNumber", ggNumber)
            data.setArguments(args)
            data.show(activity.supportFragmentManager, LoginFragment.DeleteProfileDialog::class.java.simpleName)
        }
        return true
    }
}
