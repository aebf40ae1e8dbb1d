package app.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

abstract class ParamSuspendProducer<P, R> {
   abstract suspend fun produce(param: P): R

   // Flow that emits the single value produced for the given parameter.
   fun asFlow(param: P): Flow<R> = flow { emit(produce(param)) }
}
