package video.upload

import androidx.work.WorkContinuation
import core.Enqueueable

internal data class VideoOperation(val workContinuation: WorkContinuation) : Enqueueable<WorkContinuation> {

    /**
     * Enqueues the whole chain and hands back the same continuation for callers.
     */
    override fun enqueue(): WorkContinuation {
        workContinuation.enqueue()

        return workContinuation
    }
}
