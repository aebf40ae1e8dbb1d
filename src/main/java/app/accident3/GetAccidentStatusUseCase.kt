/*
 * Loads the accident answers for an inspection and user from AccidentRepository, and returns a
 * default Accident if the repository gives null.
 */
package app.accident3

import accident2.Accident
import accident2.AccidentRepository
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams

class GetAccidentStatusUseCase(private val repository: AccidentRepository) :
    ParamSuspendProducer<EvaluationParams, Accident>() {

    override suspend fun produce(params: EvaluationParams): Accident =
        repository.loadAccident(params) ?: Accident()

}
