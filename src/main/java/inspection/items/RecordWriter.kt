package inspection.items

import app.evaluation2.SubmitPiContinuation

interface RecordWriter {

    /**
     * Saves or deletes a continuation under an integer id; the result is untyped.
     */
    fun saveRecord(
        id: Int,
        record: SubmitPiContinuation
    ): Any?

    fun deleteRecord(id: Int, record: SubmitPiContinuation): Any?
}
