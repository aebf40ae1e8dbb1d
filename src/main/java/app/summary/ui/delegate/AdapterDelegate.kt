package app.summary.ui.delegate

/**
 * adapterdelegates4's AdapterDelegate as the summary's checkout, photo and terms rows write it: over any item list,
 * with isForViewType taking the position first.
 */
abstract class AdapterDelegate : com.hannesdorfmann.adapterdelegates4.AdapterDelegate<Any>() {

    abstract fun isForViewType(position: Int, items: Any): Boolean

    override fun isForViewType(items: Any, position: Int): Boolean = isForViewType(position, items)
}
