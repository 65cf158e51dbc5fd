package pl.pellefen.preferences

/** The descriptions setting ("descriptions_preference") under the name the messaging service reads it by. */
typealias DescriptionsPreference = DisplayNameMode

/** The account settings client under the name the roulette reads privacy settings by. */
typealias PrivacySettings = AccountSettingsClient

/** Lets strangers send messages to the account (the server's im_text_message setting); false when refused. */
suspend fun AccountSettingsClient.enableMessagesFromStrangers(): Boolean =
    updateSettings(imReadStatus = null, imTextMessage = true, imLinksInMessage = null, ggPremiumTrophyEnabled = null, aolEnabled = null)
