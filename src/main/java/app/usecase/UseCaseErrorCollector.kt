package app.usecase

import app.flow2.g_2

class UseCaseErrorCollector(private val collector: g_2<Any?>, private val error: Throwable) {

   /**
    * Wraps the failure as a result instead of rethrowing it.
    */
   suspend fun collect() {
      collector.i(UseCaseError(error))
   }
}
