package app.sync

class MapperAdapter<T : Any, R : Any>(
    private val function: (T) -> R
) : of0.g_2<T, R> {

    /**
     * The cast of t to T is unchecked and only silences the compiler.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: T): R = function(t as T)
}
