/*
 * Checks the current profile's avatar through AvatarUploader.isAvatarAccepted and shows a long
 * avatar_failed toast when the check returns false.
 */
package pl.pellefen.avatars

import android.widget.Toast

import pl.pellefen.R

import profile.ProfileHolder

import y8.u_2

class AvatarCheckAction(private val context: c.i_2) {
	suspend fun apply(scope: u_2) {
		// The context must also be a ProfileHolder with a non-null profile, or the cast or !!
		// throws.
		val profile = (context as ProfileHolder).profile!!
		val uin = profile.number
		val success = AvatarUploader(context).isAvatarAccepted(uin, profile.id)
		if (!success) {
			Toast.makeText(
				context,
				context.getString(R.string.avatar_failed),
				Toast.LENGTH_LONG
			).show()
		}
	}
}
