/*
 * Base for a suspending operation taking one parameter and returning a result.
 */
package app.usecase

abstract class SuspendFunction2<P, R> {

   abstract suspend fun produce(p1: P): R
}
