package app.usecase

import result.UseCaseResult
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ExecuteUseCaseCollector(private val scope: FlowCollector<UseCaseResult>, private val useCase: UseCase<Any?>, private val params: Any?) {

   // Emits the started marker, runs the use case, then emits the completed marker.
   suspend fun collect() {
      coroutineScope {
         scope.emit(StartedResult)
         useCase.run(params)
         scope.emit(CompletedResult)
      }
   }
}
