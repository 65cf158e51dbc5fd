package app.login2

/** Marks the fragment that the profile cards report their clicks to. */
interface ProfileAdapterListener
