/*
 * Delegates confirmation params to the notes API's confirmOtherNotes and returns its Result as it
 * is.
 */
package op

import app.notes.api.ConfirmOtherNotesParams
import app.notes.api.OtherNotesApi
import app.usecase.ParamSuspendProducer

class SaveNotesUseCase(
    private val repository: OtherNotesApi
) : ParamSuspendProducer<ConfirmOtherNotesParams, Result<Unit>>() {

    override suspend fun produce(param: ConfirmOtherNotesParams): Result<Unit> {
        return repository.confirmOtherNotes(param)
    }
}
