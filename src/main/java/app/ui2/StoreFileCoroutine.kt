/*
 * Hands peer, filename and file to ShareHelper's shareFile, with this activity as receiver.
 */
package app.ui2

import app.chat4.ShareHelper
import java.io.File

internal suspend fun BaseFragmentActivity.storeFile(peer: String, filename: String?, file: File) {
    with(ShareHelper) { this@storeFile.shareFile(peer, filename, file) }
}
