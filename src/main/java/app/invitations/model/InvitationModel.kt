package app.invitations.model

import invitations.InvitationData

/** The invitation model of the notifications under the names the center uses. */
typealias Invitation = invitations.Invitation
typealias ContactInvitation = InvitationData
typealias InvitationAction = invitations.InvitationAction
typealias InvitationType = invitations.InvitationType

fun Invitation.getId(): String = id

fun Invitation.getAction(): InvitationAction? = status

fun Invitation.getKind(): InvitationType = (this as? InvitationData)?.type ?: InvitationType.UNKNOWN
