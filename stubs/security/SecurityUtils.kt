// Stand-in for the security helpers' error log: a failed encryption step is written to the log.
package security

import android.util.Log

object SecurityUtils {
    @JvmStatic
    fun logSecurityError(mode: String, message: String) {
        Log.e("Security", "$mode: $message")
    }
}
