package pl.pellefen.preferences

import android.app.Activity

/** Opens the account's profile editor (the remote-configured page). */
object ProfileHolder {
    @JvmStatic
    suspend fun launchProfileEditor(activity: Activity, id: Long, number: Int) {
        codec.HexEncoder.openEditProfile(activity, id, number)
    }
}
