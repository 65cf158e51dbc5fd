@file:JvmName("RouletteSearch")

package app.roulette

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs the roulette search for the number in the controller's scope. */
fun launchSearch(controller: RouletteController, uin: Int): Job =
    controller.client.launch { SearchRouletteCoroutine(controller, uin)() }
