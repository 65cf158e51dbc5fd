package app.cache

import avatars.AvatarSource

/** An avatar drawn from the app's own resources (the placeholder shown when a user has none). */
class AvatarData(@JvmField val resourceId: Int)

/** The image loader's key of the avatar this source names. */
fun AvatarSource.toAvatarData(): AvatarKey = AvatarKey(ggNumber, timestamp)
