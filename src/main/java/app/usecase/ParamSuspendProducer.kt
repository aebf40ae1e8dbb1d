package app.usecase

import app.flow2.a1_2

abstract class ParamSuspendProducer<P, R> {
   abstract suspend fun produce(param: P): R

   // Flow that emits the single value produced for the given parameter.
   fun asFlow(param: P): a1_2<R> = a1_2 { i(produce(param)) }
}
