package app.usecase

import app.editor.y2_2
import result.UseCaseResult
import app.flow2.g_2

class ExecuteUseCaseCollector(private val scope: g_2<UseCaseResult>, private val useCase: UseCase<Any?>, private val params: Any?) {

   // Emits the started marker, runs the use case, then emits the completed marker.
   suspend fun collect() {
      y2_2.d {
         scope.i(StartedResult)
         useCase.run(params)
         scope.i(CompletedResult)
      }
   }
}
