// Stand-in for Compose foundation's text input method holder (stylus handwriting starts in it).
package app.textinput

import android.view.View
import android.view.inputmethod.InputMethodManager

/** A text field with its input method: CoroutineAction kind 7 starts stylus handwriting in it. */
interface TextInputHolder {
    val inputMethodManager: InputMethodManager
    val view: View
}
