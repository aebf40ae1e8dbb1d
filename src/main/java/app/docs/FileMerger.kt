/*
 * Declares a suspend call that combines the files at the given paths into one File.
 */
package app.docs

import java.io.File

interface FileMerger {
    suspend fun mergeFiles(filePaths: List<String>): File
}
