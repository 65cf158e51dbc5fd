package app.ui

/** A screen that can change the signed-in account (CheckDialogClickListener kind 1). */
interface ProfileSwitchActivity {
    fun switchProfile(confirmed: Boolean)
}
