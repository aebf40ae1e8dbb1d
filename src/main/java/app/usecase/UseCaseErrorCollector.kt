/*
 * Emits a single UseCaseError wrapping the stored throwable into the given collector.
 */
package app.usecase

import kotlinx.coroutines.flow.FlowCollector

class UseCaseErrorCollector(private val collector: FlowCollector<Any?>, private val error: Throwable) {

   suspend fun collect() {
      collector.emit(UseCaseError(error))
   }
}
