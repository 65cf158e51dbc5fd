// Stand-in for the Compose runtime's main-thread check and its wrong-thread error.
@file:JvmName("Threads")
package threading

import android.os.Looper

fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

class WrongThreadException(message: String) : IllegalStateException(message)
