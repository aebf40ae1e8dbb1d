/*
 * Copies documents picked through content URIs into the app's external cache directory and reports
 * names and sizes, with all public work run on the IO dispatcher. cacheDocument branches on the
 * MIME type: PDFs are copied byte for byte, and everything else is treated as an image that is
 * either copied or re-encoded as JPEG, then given the source's EXIF orientation. Both paths name
 * their output through createCacheFile, which joins a per-type prefix with a millisecond
 * timestamp.
 */
package app.invoice

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import app.docs.DocumentStorage
import app.docs.DocumentType
import app.media.ExifEditor
import app.time.DateFormatter
import app.time.DateTime
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocumentFileStore(private val context: Context) : DocumentStorage {

    /**
     * Millisecond precision gives files created in different milliseconds distinct names; a clash
     * within one millisecond is settled by createCacheFile deleting the older file.
     */
    private val formatter = DateFormatter.of("yyyy-MM-dd-HHmmss.SSS")

    override suspend fun cacheDocument(uri: Uri, docType: DocumentType): File {
        return withContext(Dispatchers.IO) {
            // Any type other than exactly "application/pdf", including a null type, takes the
            // image path.
            if (context.contentResolver.getType(uri) == "application/pdf") copyPdf(uri, docType)
            else copyOrCompress(uri, docType)
        }
    }

    override suspend fun uploadDocument(uri: Uri): String? {
        return withContext(Dispatchers.IO) {
            // Content URIs resolve to the provider's display name from the first cursor row, and
            // null comes back when the query yields no cursor or no rows. Other schemes fall back
            // to the last segment of the URI path.
            if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                context.contentResolver.query(uri, null, null, null, null)
                    ?.use { cursor ->
                        if (cursor.moveToFirst()) return@withContext cursor.getString(
                            cursor.getColumnIndex(
                                OpenableColumns.DISPLAY_NAME
                            )
                        )
                    }
                return@withContext null
            }
            return@withContext uri.path?.substringAfterLast('/')
        }
    }

    override suspend fun checkFileExists(path: String): Boolean {
        return withContext(Dispatchers.IO) {
            File(path).delete()
        }
    }

//  return file size
    override suspend fun fetchDocument(uri: Uri): Int {
        return withContext(Dispatchers.IO) {
            context.contentResolver.openInputStream(uri).use {
              return@withContext it?.available() ?: Int.MAX_VALUE
            }

        }
    }

    override suspend fun submitDocuments(paths: List<String>): Long {
        return withContext(Dispatchers.IO) {
            var size = 0L
            // File.length() returns 0 for a path that does not exist, so a missing file adds
            // nothing to the total.
            paths.forEach { size += File(it).length() }
            return@withContext size
        }

    }

    private suspend fun copyOrCompress(uri: Uri, docType: DocumentType): File {
        // The output always gets a jpg extension, even when a small image is copied unchanged in
        // its source format.
        val outputFile = createCacheFile(docType, "jpg")

            context.contentResolver.openInputStream(uri)?.use { input ->

                // up to 2 MB the image is copied as is, larger ones are re-encoded as JPEG
                if (fetchDocument(uri) <= 2097152) {

                    Files.copy(input, outputFile.toPath(), StandardCopyOption.REPLACE_EXISTING)
                } else {
                    BufferedOutputStream(FileOutputStream(outputFile)).use { output ->
                        BitmapFactory.decodeStream(input).compress(Bitmap.CompressFormat.JPEG, 70, output)
                    }
                }
            }
            // A second stream is opened because the first was consumed by the copy or decode, and
            // re-encoding through Bitmap drops EXIF data, so the orientation tag is carried over
            // explicitly.
            context.contentResolver.openInputStream(uri)?.use { input ->
                val exIf = ExifEditor(input)
                val newExIf = ExifEditor(outputFile)

                newExIf.setAttribute("Orientation", exIf.getAttribute("Orientation"))
                newExIf.saveAttributes()
            }

        return outputFile
    }

    private fun copyPdf(uri: Uri, docType: DocumentType): File {
        val outputFile = createCacheFile(docType, "pdf")
        // Files.copy without REPLACE_EXISTING fails when the target exists, which createCacheFile
        // avoids by deleting any file of the same name first.
        context.contentResolver.openInputStream(uri).use { Files.copy(it, outputFile.toPath()) }
        return outputFile
    }

    private fun createCacheFile(docType: DocumentType, ext : String): File {
        val prefix = when (docType) {
            DocumentType.INVOICE -> "invoice_"
            DocumentType.SERVICE_DOCUMENT -> "document_"
            DocumentType.INVOICE_DRAFT -> "draft_"
        }
        val time = DateTime.now()

        val outputFile = File(context.externalCacheDir, "$prefix${formatter.format(time)}.$ext")

        if (outputFile.exists()) outputFile.delete()

        return outputFile
    }
}
