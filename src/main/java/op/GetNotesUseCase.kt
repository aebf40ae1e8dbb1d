/*
 * Passes evaluation params straight to the notes API and returns the flow of note text it gives
 * back.
 */
package op

import app.notes.api.OtherNotesApi
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams
import kotlinx.coroutines.flow.Flow

class GetNotesUseCase(
    private val repository: OtherNotesApi
) : ParamSuspendProducer<EvaluationParams, Flow<String>>() {

    override suspend fun produce(param: EvaluationParams): Flow<String> {
        return repository.getOtherNotes(param)
    }
}
