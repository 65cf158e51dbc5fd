package app.chat4

import android.net.Uri

/**
 * One row of the interlocutor picker: a contact, or a member of the conference being edited
 * (those come preselected).
 */
class InterlocutorItem(
    @JvmField val iconRes: Int,
    @JvmField val label: String?,
    @JvmField val avatarUri: Uri,
    @JvmField val contactId: Int,
    @JvmField val cidPosition: Int,
    @JvmField val avatarVersion: Long,
    @JvmField val hasTrailingIcon: Boolean,
    @JvmField val disabled: Boolean,
    multi: Boolean,
    @JvmField val favorite: Boolean,
    @JvmField val selected: Boolean,
    @JvmField val preselected: Boolean,
) {
    /** Can be in a conference: a contact with a GG number, or a member of the conference being edited. */
    @JvmField val multi: Boolean = multi || preselected
    @JvmField var checked: Boolean = false
    @JvmField var hidden: Boolean = false

    val id: Long
        get() = contactId.toLong()

    var isCheck: Boolean
        get() = checked
        set(value) {
            checked = value
        }
}
