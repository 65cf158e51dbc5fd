package profile

/** The other person of a roulette match, as the server describes them. */
data class RouletteProfile(
    val uin: Int,
    val age: Int,
    val gender: Int,
    val label: String,
    val city: String,
    val description: String,
    val about: String,
)
