@file:JvmName("Names")

package strings

/**
 * A display name from the directory: trimmed, with runs of spaces made one.
 */
fun String.formatName(): String = trim().replace(Regex("\\s+"), " ")
