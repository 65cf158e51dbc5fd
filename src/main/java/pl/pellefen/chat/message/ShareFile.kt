package pl.pellefen.chat.message

import android.content.Intent
import androidx.core.content.FileProvider
import app.jsbridge.ProviderAuthority
import app.ui2.FileDownloadActivity
import java.io.File

/** Offers a downloaded file to other apps through the app's file provider. */
fun FileDownloadActivity.shareFile(name: String?, mimeType: String?, file: File) {
    val uri = FileProvider.d(this, ProviderAuthority.authority, file)
    val intent = Intent(Intent.ACTION_SEND)
        .setType(mimeType ?: "*/*")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(intent, name))
}
