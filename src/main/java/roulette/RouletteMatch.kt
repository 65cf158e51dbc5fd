package roulette

import app.roulette.RouletteProfile

/** A roulette match the messaging server pushed: when it came, its id and the person matched. */
data class RouletteMatch(
    val timestamp: Long,
    val matchId: String,
    val partner: RouletteProfile,
)
