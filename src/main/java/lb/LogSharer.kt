/*
 * share writes every file of the log folder into one zip in the cache folder, exposes it through
 * FileProvider and opens a chooser for result under REQUEST_SHARE_LOGS. handleResult reacts only
 * to that code.
 */
package lb

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import logs.ImagePicker
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Shares the local log files as one zip through the system chooser; the zip is deleted once the
 * chooser returns.
 */
class LogSharer : ImagePicker {

    fun share(fragment: Fragment) {
        val context = fragment.requireContext()
        val zip = File(context.cacheDir, ZIP_NAME)
        // outputStream truncates the file, so each share replaces the last zip. A missing log
        // folder gives a null listing, and an empty zip is still shared.
        ZipOutputStream(zip.outputStream()).use { out ->
            logsDir(context).listFiles()?.filter { it.isFile }?.forEach { file ->
                out.putNextEntry(ZipEntry(file.name))
                file.inputStream().use { it.copyTo(out) }
                out.closeEntry()
            }
        }
        val uri: Uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", zip)
        val send = Intent(Intent.ACTION_SEND)
            .setType("application/zip")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        fragment.startActivityForResult(Intent.createChooser(send, null), REQUEST_SHARE_LOGS)
    }

    override fun handleResult(fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_SHARE_LOGS) {
            // Any result code counts, a cancel included. With no context the zip stays until the
            // next share overwrites it.
            fragment.context?.let { File(it.cacheDir, ZIP_NAME).delete() }
        }
    }

    companion object {
        const val REQUEST_SHARE_LOGS = 4711
        private const val ZIP_NAME = "logs.zip"
    }
}
