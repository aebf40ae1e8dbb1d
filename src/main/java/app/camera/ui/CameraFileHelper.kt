/*
 * Creates a temporary JPEG for the camera app to write into, then turns it into a saved gallery
 * image, keeping the pending capture in three shared fields. createCaptureIntent must run first:
 * it makes the file in the album folder, wraps it in a FileProvider URI granted to every matching
 * camera activity, and records the URI and path. After the camera returns, saveCapturedImage
 * either copies the picture into MediaStore (Android Q and later) or has the media scanner index
 * the file in place, and reports through an ImageReadyListener. discardCapture clears the fields
 * and, on Q and later, deletes the temporary file.
 */
package app.camera.ui

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import app.gallery.models.Image
import app.gallery.models.ImagePickerConfig
import app.gallery.models.RootDirectory
import app.image.ImageRotator
import app.util.FileNameUtils
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

class CameraFileHelper : Serializable {

    /**
     * Content URI handed to the camera; null means no capture is pending, which makes
     * saveCapturedImage report an error.
     */
    var capturedUri: Uri? = null

    /**
     * Absolute path of the temporary file, passed to ImageRotator on Q and later and to the media
     * scan before Q.
     */
    var capturedPath: String? = null

    /**
     * Name reported with the saved image; on Q and later saveCapturedImage overwrites it with its
     * own IMG_ name.
     */
    var imageName: String? = null

    /**
     * Uses the app-specific external directory on Q and later and the shared public directory
     * before that, then makes the album folder inside it. Returns null when there is no storage
     * directory or the folder can't be made.
     */
    @Throws(IOException::class)
    fun createImageFile(context: Context, directoryType: String, albumName: String): File? {
        val storageDirectory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.getExternalFilesDir(directoryType)
        } else {
            Environment.getExternalStoragePublicDirectory(directoryType)
        }

        if (storageDirectory != null) {
            val directory = File(storageDirectory, albumName)

            val dirExisted: Boolean = if (!directory.exists()) directory.mkdirs() else true

            if (dirExisted) {
                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
                imageName = FileNameUtils.buildFileName("IMG_", timeStamp)

                // createTempFile inserts random characters between the prefix and .jpg, so the
                // file name is not exactly imageName.
                return File.createTempFile(imageName!!, ".jpg", directory)
            }
        }

        return null
    }

    /**
     * Returns null if the file can't be created; an IOException is swallowed here, but a null
     * appTitle still throws.
     */
    fun createCaptureIntent(context: Context, config: ImagePickerConfig): Intent? {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        var capturedFile: File? = null
        try {
            capturedFile = createImageFile(
                context,
                config.rootDirectory.folderName(),
                config.appTitle!!
            )
        } catch (ignored: IOException) {}

        if (capturedFile != null) {
            // The authority must match a FileProvider declared as the package name plus
            // .fileprovider, and the file must lie under its configured paths, or getUriForFile
            // throws.
            val capturedUri = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                capturedFile
            )

            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, capturedUri)
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // Grants access to each package that can answer the intent, so whichever camera app
            // the user picks can write to the URI.
            val resInfoList = context.packageManager.queryIntentActivities(
                cameraIntent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            for (resolveInfo in resInfoList) {
                context.grantUriPermission(
                    resolveInfo.activityInfo.packageName,
                    capturedUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            }

            // State is recorded only on success, so a failed attempt leaves the earlier values in
            // place.
            this.capturedUri = capturedUri
            this.capturedPath = capturedFile.absolutePath
            return cameraIntent
        }

        return null
    }

    /**
     * Remove the captured temporary image and reset the capture state.
     */
    fun discardCapture(context: Context) {
        // Before Q the file sits in the public directory and is itself the saved image, so there
        // only the grant is revoked and the file is kept.
        if (capturedUri != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                context.contentResolver.delete(capturedUri!!, null, null)
            }
            context.revokeUriPermission(
                capturedUri!!,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
        }

        imageName = null
        capturedUri = null
        capturedPath = null
    }

    /**
     * Save captured image to the storage location given by the config.
     */
    fun saveCapturedImage(
        context: AppCompatActivity,
        config: ImagePickerConfig,
        imageReadyListener: ImageReadyListener
    ) {
        // With no pending capture the listener gets an error and the state is reset.
        if (capturedUri == null) {
            imageReadyListener.onError()
            discardCapture(context)
            return
        }

        val contentResolver = context.contentResolver
        var destinationUri: Uri? = null
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
                // The MediaStore entry gets a plain IMG_ plus timestamp name, separate from the
                // temporary file's name.
                val imageName = "IMG_" + timeStamp
                val imageFullName = imageName + ".jpg"
                // RELATIVE_PATH puts the image in the root folder, inside a subfolder named after
                // appTitle.
                val relativePath = config.rootDirectory.folderName() +
                    File.separator + config.appTitle

                this.imageName = imageName

                val imageDetails = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, imageFullName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
                }

                val capturedFileInputStream = contentResolver.openInputStream(capturedUri!!)
                // The whole picture is decoded into memory so it can be rotated and encoded again.
                val bitmap = BitmapFactory.decodeStream(capturedFileInputStream)
                if (capturedFileInputStream != null) {
                    capturedFileInputStream.close()
                }

                val rotatedBitmap = ImageRotator.rotate(capturedPath, bitmap)

                // A DOWNLOADS root goes to the Downloads collection; every other root goes to
                // Images.
                destinationUri = contentResolver.insert(
                    if (config.rootDirectory == RootDirectory.DOWNLOADS
                    ) MediaStore.Downloads.EXTERNAL_CONTENT_URI
                    else MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageDetails
                )

                if (destinationUri != null) {
                    val os = contentResolver.openOutputStream(destinationUri)
                    // Quality 100 keeps the loss from encoding the JPEG again as small as
                    // possible.
                    rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
                    imageReadyListener.onImageReady(
                        ArrayList(
                            listOf(
                                Image(destinationUri, this.imageName!!, 0, config.appTitle!!)
                            )
                        )
                    )
                } else {
                    // insert returned no row, so nothing was written.
                    imageReadyListener.onError()
                }

                // The temporary copy is deleted whether or not the insert succeeded.
                discardCapture(context)
            } else {
                // Before Q the file is already in its final public location, so it is only
                // indexed; MediaScanCallback reports the result and discards the state later, when
                // the scan completes.
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(capturedPath),
                    null,
                    MediaScanCallback(
                        this,
                        config,
                        imageReadyListener,
                        context
                    )
                )
            }
        } catch (ex: Exception) {
            // A row inserted before the failure is deleted so no empty entry stays in MediaStore.
            if (destinationUri != null) {
                contentResolver.delete(destinationUri, null, null)
            }

            imageReadyListener.onError()
            discardCapture(context)
        }
    }
}
