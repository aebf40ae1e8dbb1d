package inspection.items

import analytics.EvaluationStatusContinuation

interface CarDetailWriter {
    /**
     * Stores an evaluation continuation for one inspection and user; the return is untyped.
     */
    fun upsert(
        inspectionId: Int,
        userId: Long,
        evaluation : EvaluationStatusContinuation,
    ): Any?
}
