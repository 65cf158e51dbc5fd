package app.roulette

/** The user asked for the roulette to start. */
object RouletteStart
