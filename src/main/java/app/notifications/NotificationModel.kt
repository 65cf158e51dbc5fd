package app.notifications

/** A notification of the center, under the name and accessors the center's Kotlin code uses. */
typealias Notification = Notification2

fun Notification2.getId(): String = id

fun Notification2.getState(): NotificationState? = state

fun Notification2.setState(value: NotificationState) {
    state = value
}

@Suppress("UNCHECKED_CAST")
fun Notification2.getPayload(): Map<String, Any?> = payload as Map<String, Any?>

fun Notification2.getFlags(): Int = flags

/** The template the notification is written with. */
fun Notification2.getLabel(): String? = body

fun Notification2.setBody(value: String?) {
    body = value
}

fun Notification2.getText(): String? = text

fun Notification2.setText(value: String?) {
    text = value
}

fun Notification2.getCategory(): InvitationKind = category

fun Notification2.getAction(): NotificationAction = action

fun Notification2.getTarget(): ShareTarget = target

fun Notification2.getTimestamp(): Long = timestamp

fun Notification2.getCreatedAt(): Long = createdAt

fun Notification2.getExpiryTime(): Long = expiryMillis

/** Whether the notification expires, so that its expiry is scheduled. */
fun Notification2.isShown(): Boolean = hasExpiry

fun Notification2.getIsRead(): Boolean = isRead

fun Notification2.setIsRead(value: Boolean) {
    isRead = value
}

fun Notification2.getCenter(): NotificationCenter = manager

/** The address a notification opens, from its payload. */
val Notification2.link: String?
    get() = getPayload()["link"] as String?

/** The level states are ordered by: a notification only moves up. */
val NotificationState.level: Int
    get() = code

val NotificationState.readPriority: Int
    get() = code

/** Deleted and expired notifications are no longer kept. */
fun NotificationState.isActive(): Boolean = code < NotificationState.DELETED.code

/** The state as the notifications API names it. */
val NotificationState.apiValue: String
    get() = label
