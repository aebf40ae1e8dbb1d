/*
 * A test-drive record that implements FileMutationDao for its start and finish image paths.
 * insertMutations turns each image path that is set into a path mutation appended to the caller's
 * list. updateRemotePath later swaps a matching path for a new URL.
 */
package com.brisavia.purchaseapp.db.testdrive.models

import app.mediasync.FileMutationDao
import app.mediasync.MediaMutation

data class TestDriveEntity internal constructor(
    override var id: Int = 0,
    override val userId: Long,
    override var mutationId: Long = 0,

    val duration: Int? = null,
    val answers: List<Int>? = null,
    var startImage: String? = null,

    var finishImage: String? = null,
    var startTime: Long? = null,
    var endTime: Long? = null,

    var finished: Boolean? = null,
    var resetTestDrive: Boolean = false,
    var isTestDrivePerformed: Boolean? = null
) : FileMutationDao {

    override fun insertMutations(list: ArrayList<MediaMutation>) {
        // Both mutations carry this entity's id and mutationId and differ only by path. A null
        // image adds nothing.
        startImage?.let {
            list.add(
                MediaMutation.PathMutation(id, mutationId, it)
            )
        }

        finishImage?.let {
            list.add(
                MediaMutation.PathMutation(id, mutationId, it)
            )
        }
    }

    // Replaces whichever image path matches the requested one, start image first.
    override fun updateRemotePath(url: String, requestUrl: String) {
        // If neither image equals requestUrl, nothing changes.
        if (startImage == requestUrl) {
            startImage = url
        } else if (finishImage == requestUrl) {
            finishImage = url
        }
    }
}
