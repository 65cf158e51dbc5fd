package games

import org.json.JSONObject
import roulette.RouletteMatch
import utils.AppUtils

/** Reads a roulette result pushed by the messaging server ("vegas/roulette_result"). */
object RouletteParser {
    @JvmStatic
    fun parse(accountId: Long, json: JSONObject): RouletteMatch =
        AppUtils.parseRouletteMatch(System.currentTimeMillis(), json)
}
