package notifications

/** A push of the invitations API (kind 1: new invitations, 0: state changes), run by the notification center. */
typealias InvitationTask = app.notifications.ParseTask

/** A push of the notifications API (kind 0: new notifications, 1: the whole list), run by the notification center. */
typealias NotificationsTask = app.notifications.SyncTask
