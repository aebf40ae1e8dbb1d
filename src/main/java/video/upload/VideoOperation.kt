/*
 * Wraps a WorkManager continuation as a feature operation whose execute enqueues the chain and
 * returns that same continuation.
 */
package video.upload

import androidx.work.WorkContinuation
import core.FeatureOperation

internal data class VideoOperation(val workContinuation: WorkContinuation) : FeatureOperation<WorkContinuation> {

    override fun execute(): WorkContinuation {
        workContinuation.enqueue()

        return workContinuation
    }
}
