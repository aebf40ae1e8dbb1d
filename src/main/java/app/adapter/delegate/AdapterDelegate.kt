package app.adapter.delegate

/**
 * adapterdelegates4's AdapterDelegate for the delegates that ask for their row as
 * (position, items): the library's check (items, position) hands on to it. A delegate overrides
 * one of the two.
 */
abstract class AdapterDelegate<T : Any> : com.hannesdorfmann.adapterdelegates4.AdapterDelegate<T>() {

    protected open fun isForViewType(position: Int, items: T): Boolean =
        throw IllegalStateException("${javaClass.name} overrides neither isForViewType")

    override fun isForViewType(items: T, position: Int): Boolean = isForViewType(position, items)
}
