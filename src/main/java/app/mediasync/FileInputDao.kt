/*
 * Sync-entity store that inserts file inputs in bulk and updates local base paths.
 */
package app.mediasync

interface FileInputDao: SyncEntity {
    fun insertFileInputs(fileInputs: ArrayList<FileInput>)

    fun updateLocalPath(oldBasePath: String, newBasePath: String)
}
