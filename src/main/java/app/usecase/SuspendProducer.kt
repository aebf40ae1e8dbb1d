package app.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Base for a producer that yields one value per call.
 */
abstract class SuspendProducer<R> {

   abstract suspend fun produce(): R

   // Flow that emits the single produced value.
   fun asFlow(): Flow<R> = flow { emit(produce()) }
}
