package app.registration.upload

import android.net.Uri
import im.token.FieldValue
import pl.pellefen.avatars.AvatarSourceKind
import pl.pellefen.avatars.AvatarUploader

/** One avatar upload waiting in the scheduler's queue. */
class UploadStep(
    @JvmField val uin: Int,
    @JvmField val uri: Uri,
    @JvmField val accountId: Long,
    private val uploader: AvatarUploader,
) {
    /**
     * Waits until the account has signed in (its IM token, which the upload sends, is there). A
     * refused or unreadable image fails for good; a failed connection may be tried again.
     */
    suspend fun run(scope: Any?): UploadResult {
        FieldValue.factory.getOrCreate(uploader.context).getToken(accountId)
        return when (uploader.uploadAvatar(uri, uin, accountId)) {
            AvatarSourceKind.STORAGE -> UploadResult.SUCCESS
            AvatarSourceKind.PERMISSION -> UploadResult.RECOVERABLE_FAILURE
            else -> UploadResult.PERMANENT_FAILURE
        }
    }
}
