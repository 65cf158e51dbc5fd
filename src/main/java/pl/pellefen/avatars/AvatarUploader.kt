/*
 * Builds an AvatarApi for an account from the cached client and the avatarsUploadUrl config value,
 * then either uploads an image file resolved from a Uri or checks an avatar by uin. uploadAvatar
 * folds every outcome into an AvatarSource: AvatarSourceKind values for four cases and an
 * AvatarSourceId for the rest.
 */
package pl.pellefen.avatars

import app.configurator.RemoteConfigurator
import app.image.ImageUtils
import app.util3.AppUtils
import im.session.ClientCache

import android.content.Context
import android.net.Uri

import com.google.android.gms.internal.ads.vd

import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody

class AvatarUploader(context: Context) {
	val context: Context
	val config: RemoteConfigurator
	val apiBuilder: ClientCache

	init {
		this.context = context.applicationContext
		this.config = RemoteConfigurator.holder.getOrCreate(context)
		this.apiBuilder = ClientCache.PROVIDER.getOrCreate(this.context) as ClientCache
	}

	private fun createAvatarApi(accountId: Long): AvatarApi {
		val restClient = apiBuilder.getClient(accountId)
		val apiUrl = config.getString("avatarsUploadUrl")
		val restApi = vd(3)
			.apply {
				b = restClient
				d(apiUrl)
			}
			.e()
			.k(AvatarApi::class.java)
		return restApi
	}

	/**
	 * Outcomes in order: an unresolvable Uri gives GALLERY, a null or empty MIME type gives
	 * CAMERA, an IOException gives PERMISSION, a.d() true gives STORAGE, and any other response
	 * gives AvatarSourceId carrying response.a.d.
	 */
	suspend fun uploadAvatar(uri: Uri, uin: Int, accountId: Long): AvatarSource {
		val file = AppUtils.resolveUriToFile(context, uri) ?: return AvatarSourceKind.GALLERY
		val mimeType = ImageUtils.getMimeType(file.absolutePath)
		if (mimeType == null || mimeType.isEmpty()) {
			return AvatarSourceKind.CAMERA
		}
		val avatarApi = createAvatarApi(accountId)
		val body = file.asRequestBody(mimeType.toMediaType())
		val response = try {
			avatarApi.uploadAvatar(
				uin,
				body
			)
		} catch (e: IOException) {
			null
		}
		return when {
			response == null -> AvatarSourceKind.PERMISSION
			response.a.d() -> AvatarSourceKind.STORAGE
			else -> AvatarSourceId(response.a.d)
		}
	}

	/**
	 * Calls deleteAvatar for the uin. Returns true only when a response arrives without
	 * IOException and its a.d() is true.
	 */
	suspend fun isAvatarAccepted(uin: Int, accountId: Long): Boolean {
		val avatarApi = createAvatarApi(accountId)
		val response = try {
			avatarApi.deleteAvatar(
				uin
			)
		} catch (e: IOException) {
			null
		}
		return response != null && response.a.d()
	}
}
