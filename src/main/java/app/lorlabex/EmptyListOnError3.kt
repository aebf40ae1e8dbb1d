/*
 * Error fallback that discards the throwable and returns an empty list.
 */
package app.lorlabex

object EmptyListOnError3 : Function1<Throwable, List<*>?> {
    override fun invoke(p1: Throwable): List<*> {
        return emptyList<Nothing>()
    }
}
