package app.navigation

/** A profile editor whose dialog button confirms the edit (ActionClickListener kind 8). */
interface EditProfileActions {
    fun confirm()
}
