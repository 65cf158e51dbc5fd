@file:JvmName("Texts")

package util

import app.support.ActionNames

/** The text in composed (NFC) form without surrounding white space. */
fun String.normalizeText(): String = ActionNames.trim(ActionNames.normalize(this)).toString()
