/*
 * Sync-entity store that inserts media mutations in bulk and updates remote base paths.
 */
package app.mediasync

interface FileMutationDao: SyncEntity {
    fun insertMutations(mediaMutations: ArrayList<MediaMutation>)

    fun updateRemotePath(oldBasePath: String, newBasePath: String)
}
