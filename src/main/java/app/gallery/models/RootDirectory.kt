package app.gallery.models

import android.os.Environment

/**
 * The shared storage folder that picked and captured images are saved under.
 */
enum class RootDirectory(private val folder: String) {
    DCIM(Environment.DIRECTORY_DCIM),
    PICTURES(Environment.DIRECTORY_PICTURES),
    DOWNLOADS(Environment.DIRECTORY_DOWNLOADS);

    fun folderName(): String = folder
}
