package app.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

abstract class ParamSuspendProducer<P, R> {
   abstract suspend fun produce(param: P): R

   // Flow that emits the single value produced for the given parameter.
   fun asFlow(param: P): Flow<R> = flow { emit(produce(param)) }

   // The value produced for the given parameter, for callers that invoke the use case itself.
   suspend operator fun invoke(param: P): R = produce(param)
}
