/*
 * Exposes GGService.handleMessage as a suspend extension taking an Android Message.
 */
package app.session

import android.os.Message
import pl.pellefen.ggservice.GGService

suspend fun GGService.messageCoroutine(message: Message) = handleMessage(message)
