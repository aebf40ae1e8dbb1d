package app.fileupload3

import androidx.work.WorkContinuation
import app.storage.Operation

data class FilesOperation(val workContinuation: WorkContinuation) :
    Operation<WorkContinuation> {
    /**
     * Enqueueing and returning the same continuation lets callers chain on it or observe its
     * state.
     */
    override fun execute(): WorkContinuation {
        workContinuation.enqueue()
        return workContinuation
    }
}
