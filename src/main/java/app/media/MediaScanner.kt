/*
 * Asks the system media scanner to scan one file, returning a failed Result instead of throwing;
 * the callback is null, so scan completion is never observed.
 */
package app.media

import android.content.Context
import android.media.MediaScannerConnection
import java.io.File

internal class MediaScanner(val context: Context) {

    fun scanFile(file: File): Result<Unit> = runCatching {
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
    }
}
