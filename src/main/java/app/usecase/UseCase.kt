/*
 * Base use case whose execute simply delegates to the suspending run method.
 */
package app.usecase

abstract class UseCase<P> {

   abstract suspend fun run(params: P?)

   suspend fun execute(params: P?) {
      run(params)
   }
}
