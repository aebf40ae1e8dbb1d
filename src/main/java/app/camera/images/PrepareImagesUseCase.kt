/*
 * Turns a list of captured or picked media paths into files in the app's inspection directory and
 * reports how that went. produce walks the paths in order on the IO dispatcher and picks a route
 * by substring: camera captures get their EXIF orientation set, are copied in with the source
 * deleted, and may also be saved to the public gallery; files already in the app's media folder
 * pass through unchanged; any other path is copied in and left in place. copyToInternal re-encodes
 * photos as JPEG and copies other files byte for byte. Each failure goes through reportFailure,
 * and the result holds the output paths plus an error flag.
 */
package app.camera.images

import analytics2.AnalyticsDependencies
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import app.media.ImageCompressionReporter
import app.media.MediaScanner
import app.util3.FileManager
import app.usecase.ParamSuspendProducer
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PrepareImagesUseCase(
    private val appImagesManager: FileManager,
    private val deviceGalleryManager: MediaScanner,
    private val imageCompressor: ImageCompressionReporter,
    private val exceptionReporter: AnalyticsDependencies
) : ParamSuspendProducer<CompressionRequest, CompressionResult>() {
    companion object {
        private const val TAG = "PrepareImagesUseCase"
    }
    override suspend fun produce(request: CompressionRequest) = withContext(Dispatchers.IO) {
        Log.w(TAG, "Thread: ${Thread.currentThread()}")
        Log.w(TAG, "Preparing images: $request")
        // An empty list is only recorded as an exception; processing still runs and returns an
        // empty path list with hasError false.
        if (request.images.isEmpty()) {
            exceptionReporter.recordException(IllegalStateException("Empty image list"))
        }
        // Failed items are left out, so filePaths can be shorter than request.images; hasError
        // becomes true on any copy or gallery failure.
        val filePaths = ArrayList<String>()
        var hasError = false
        request.images.forEach { path ->
            when {
                path.contains("eva_camera_") -> {
                    // In portrait mode the existing tag is kept; otherwise it is overwritten with
                    // request.orientation. A failure here is reported but does not set hasError.
                    if (!request.cameraArguments.portraitMode) {
                        val orientation = request.orientation
                        runCatching {
                            ExifInterface(path).apply {
                                setAttribute(ExifInterface.TAG_ORIENTATION, orientation.toString())
                                saveAttributes()
                            }
                        }.exceptionOrNull()?.let {
                            reportFailure(path, IllegalStateException("Restore orientation failed"))
                        }
                    }
                    // delete = true removes the capture file once it has been copied in
                    // successfully.
                    copyToInternal(path, request.cameraArguments, true)
                        .onSuccess { file ->
                            if (request.cameraArguments.saveToGallery) {
                                // From Android 11 the photo is written through MediaStore, older versions use the gallery manager
                                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    runCatching {
                                        deviceGalleryManager.context.contentResolver.let { contentResolver ->
                                            val contentValues = ContentValues().apply {
                                                put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                                                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Sample App Images")
                                                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                                                // The item stays pending, and so hidden from other
                                                // apps, until the bytes are written and IS_PENDING
                                                // is reset to 0 below.
                                                put(MediaStore.MediaColumns.IS_PENDING, 1)
                                            }
                                            // If insert returns null nothing is written and no
                                            // error is flagged.
                                            val imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                                            imageUri?.let {
                                                val fos = contentResolver.openOutputStream(imageUri)
                                                fos?.use { it.write(file.readBytes()) }
                                                contentValues.clear()
                                                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                                                contentResolver.update(imageUri, contentValues, null, null)
                                            }
                                        }
                                    }
                                } else {
                                    deviceGalleryManager.scanFile(file)
                                })
                                    .exceptionOrNull()?.let { reportFailure(path, it); hasError = true }
                            }
                            // The internal copy is added even when saving to the gallery failed;
                            // that failure only sets hasError.
                            filePaths.add(file.absolutePath)
                        }.exceptionOrNull()?.let { reportFailure(path, it); hasError = true }
                }
                // Files already under the app's own media directory are used in place, with no
                // copy.
                path.contains("/media/${deviceGalleryManager.context.packageName}/") -> {
                    filePaths.add(path)
                }
                else -> {
                    copyToInternal(path, request.cameraArguments, false)
                        .onSuccess { filePaths.add(it.absolutePath) }
                        .exceptionOrNull()?.let { reportFailure(path, it); hasError = true }
                }
            }
        }
        CompressionResult(filePaths,hasError)
    }
    /**
     * Creates a UUID-named file in the inspection directory for the inspection and user ids.
     * Photos are decoded and re-encoded as JPEG at quality 50 when compress is set and at 100
     * otherwise; other files are copied byte for byte. The source is deleted only when delete is
     * true, the copy succeeded and the result is not the source itself.
     */
    private fun copyToInternal(path: String, arguments: CameraArguments, delete: Boolean): Result<File> {
        val sourceFile = File(path)
        val directory = appImagesManager.getInspectionDirectory(arguments.inspectionId,arguments.userId)
        var destinationFile = appImagesManager.createImageFile(directory , UUID.randomUUID().toString(), arguments.isPhoto)
        Log.w(TAG, "Copy $path to ${destinationFile.absolutePath}")
        val result = if (arguments.isPhoto) {
            val compressImage = arguments.compress
            runCatching {
                imageCompressor.exceptionReporter.log("Compress file $compressImage ${sourceFile.absolutePath}into ${destinationFile.absolutePath}")
                // The source orientation is read before encoding because Bitmap.compress writes a
                // JPEG with no EXIF data, so the tag must be copied across afterwards.
                val sourceExifInterface = ExifInterface(sourceFile.absolutePath)
                val stream = BufferedOutputStream(FileOutputStream(destinationFile))
                val compressResult = stream.use {
                    BitmapFactory.decodeFile(sourceFile.absolutePath)
                            .compress(Bitmap.CompressFormat.JPEG, if (compressImage) 50 else 100, it)
                            .also {
                                // The stream is flushed before ExifInterface reopens the
                                // destination, so it reads the complete JPEG.
                                stream.flush()
                                ExifInterface(destinationFile.absolutePath).apply {
                                    setAttribute(ExifInterface.TAG_ORIENTATION, sourceExifInterface.getAttribute(ExifInterface.TAG_ORIENTATION))
                                }.saveAttributes()
                            }
                }
                imageCompressor.exceptionReporter.log("Compressed length: ${destinationFile.length()}")
                if (!compressResult || !destinationFile.exists()) {
                    imageCompressor.reportFailure(destinationFile, compressResult)
                    // If encoding fails, the source file itself is returned. A copy with delete =
                    // true then keeps that file rather than deleting the file just returned.
                    destinationFile = sourceFile
                }
                destinationFile
            }
        } else {
            runCatching { sourceFile.copyTo(destinationFile) }
        }
        if (delete && result.isSuccess && result.getOrNull() != sourceFile) {
            sourceFile.delete()
        }
        Log.w(TAG, "Copy result: $result")
        return result
    }
    /**
     * Logs the failure to logcat, then sends the path and the exception to the analytics reporter.
     */
    private fun reportFailure(path: String, e: Throwable) {
        Log.e(TAG, e.localizedMessage, e)
        exceptionReporter.log("Failed to process: $path")
        exceptionReporter.recordException(e)
    }
}
