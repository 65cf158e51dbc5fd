package app.util2

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AbsListView
import android.widget.ListView
import binding.Unbindable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import kotlin.coroutines.CoroutineContext

/**
 * Small helpers of the screens and the notification code: keyboard, clipboard, list recycling,
 * preferences, running a block in a given context, and the dialogs required before signing in.
 */
object AppUtils {
    /** The bounds rounded to whole pixels (Compose's Rect.roundToIntRect). */
    @JvmStatic
    fun toIntBounds(rect: geometry.Rect): geometry.IntBounds = geometry.IntBounds(
        Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom))

    /** Hides the soft keyboard of the activity (or of the view) if it shows. */
    @JvmStatic
    fun hideKeyboard(target: Any?) {
        val view: View? = when (target) {
            is Activity -> target.currentFocus ?: target.window?.decorView
            is View -> target
            else -> null
        }
        if (view != null) {
            val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            manager?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    @JvmStatic
    fun copyToClipboard(context: Context, text: String?) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    /** Unbinds the rows a list still shows. */
    @JvmStatic
    fun recycleListChildren(list: AbsListView) {
        for (i in 0 until list.childCount) {
            (list.getChildAt(i) as? Unbindable)?.unbind()
        }
    }

    /** Unbinds the rows; the list keeps its adapter, which its screen sets once. */
    @JvmStatic
    fun releaseListView(list: ListView) {
        recycleListChildren(list)
    }

    @JvmStatic
    fun putBoolean(preferences: SharedPreferences, key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun toRadixString(radix: Int, value: Long): String = value.toString(radix)

    @JvmStatic
    fun readText(reader: BufferedReader): String = reader.readText()

    /** Runs the block in the context (switching only when needed). */
    @JvmStatic
    suspend fun ensureContextThenRun(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? =
        withContext(context, block)

    /**
     * Shows the dialog that must come before signing in (an update the remote configuration
     * requires, a wrong clock, an unavailable service; see utils.AppUtils) and says whether one
     * was shown. A host that is not one of the app's screens shows none.
     */
    @JvmStatic
    fun showBlockingDialogIfNeeded(activity: Any?): Boolean {
        val screen = activity as? app.ui2.BaseThemedActivity ?: return false
        return with(utils.AppUtils) { screen.showRequiredDialogIfNeeded() }
    }
}
