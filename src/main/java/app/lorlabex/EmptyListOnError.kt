/*
 * Replaces any Throwable with an empty list; its shared INSTANCE is the fallback for the
 * body-types query.
 */
package app.lorlabex

internal class EmptyListOnError : (Throwable) -> List<Any?> {
    override fun invoke(it: Throwable) = emptyList<Any?>()

    companion object {
        @JvmField
        val INSTANCE = EmptyListOnError()
    }
}
