/*
 * Starts observing the car identification state for an inspection by forwarding the evaluation
 * params' inspection id and user id to the gateway.
 */
package app.cardetails

import app.gateway.Gateway
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams
import kotlinx.coroutines.flow.Flow

class CarIdUseCase(private val repository: Gateway): ParamSuspendProducer<EvaluationParams, Flow<CarIdState>>() {
    override suspend fun produce(param: EvaluationParams): Flow<CarIdState> {
        return repository.observeCarId(param.inspectionId,param.userId)
    }
}
