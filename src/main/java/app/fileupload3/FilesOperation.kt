/*
 * Wraps a built WorkManager continuation so that execute() enqueues it and returns it.
 */
package app.fileupload3

import androidx.work.WorkContinuation
import core.FeatureOperation

data class FilesOperation(val workContinuation: WorkContinuation) :
    FeatureOperation<WorkContinuation> {
    override fun execute(): WorkContinuation {
        workContinuation.enqueue()
        return workContinuation
    }
}
