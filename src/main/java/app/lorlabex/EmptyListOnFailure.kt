/*
 * Ignores any failure and supplies an empty list as the replacement value.
 */
package app.lorlabex

object EmptyListOnFailure : Function1<Throwable, List<*>?> {
    override fun invoke(p1: Throwable): List<*> {
        return emptyList<Nothing>()
    }
}
