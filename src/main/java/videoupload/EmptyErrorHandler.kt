/*
 * A function object that serves as a Throwable callback and discards its argument.
 */
package videoupload

object EmptyErrorHandler : (Throwable) -> Unit {
    // do nothing
    override fun invoke(p1: Throwable) = Unit
}
