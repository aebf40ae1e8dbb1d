/*
 * Wraps a built work chain so that executing the operation enqueues it and returns the same chain.
 */
package app.imagesync

import androidx.work.WorkContinuation

import core.FeatureOperation

data class ImagesOperation(
    val workContinuation: WorkContinuation
) : FeatureOperation<WorkContinuation> {
    override fun execute(): WorkContinuation {
        workContinuation.enqueue() // enqueues the whole chain
        return workContinuation
    }
}
