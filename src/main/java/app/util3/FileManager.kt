package app.util3

import analytics2.AnalyticsDependencies
import android.content.Context
import java.io.File

/**
 * The app's own files of an inspection: one folder for each user and inspection under the app's
 * files directory, holding its photos (.jpg) and videos (.mp4).
 */
class FileManager(
    private val context: Context,
    private val cacheCleaner: CacheCleaner,
    private val exceptionReporter: AnalyticsDependencies,
) {
    // Created on first use, so callers can write into it straight away.
    fun getDirectory(inspectionId: Int, userId: Long): File =
        File(context.filesDir, "$userId/$inspectionId").apply { mkdirs() }

    fun getInspectionDirectory(inspectionId: Int, userId: Long): File = getDirectory(inspectionId, userId)

    fun createImageFile(directory: File, name: String, isPhoto: Boolean): File =
        File(directory, name + if (isPhoto) ".jpg" else ".mp4")

    // A picture item's photo is stored under its translation key.
    fun getPhotoFile(directory: File, itemTK: String?): File = File(directory, "$itemTK.jpg")
}
