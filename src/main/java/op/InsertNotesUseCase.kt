/*
 * Forwards update params to the notes API's updateOtherNotes and returns its Result without
 * handling failures itself.
 */
package op

import app.notes.api.OtherNotesApi
import app.notes.api.UpdateOtherNotesParams
import app.usecase.ParamSuspendProducer

class InsertNotesUseCase(
    private val repository: OtherNotesApi
) : ParamSuspendProducer<UpdateOtherNotesParams, Result<Unit>>() {

    override suspend fun produce(param: UpdateOtherNotesParams): Result<Unit> {
        return repository.updateOtherNotes(param)
    }
}
