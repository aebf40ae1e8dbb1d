package app.usecase

import app.flow2.a1_2

/**
 * Base for a producer that yields one value per call.
 */
abstract class SuspendProducer<R> {

   abstract suspend fun produce(): R

   // Flow that emits the single produced value.
   fun asFlow(): a1_2<R> = a1_2 { i(produce()) }
}
