package app.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate as LibraryAdapterDelegate

/**
 * adapterdelegates4's AdapterDelegatesManager that also takes delegates declared for another item
 * type (the questionnaire's list holds header, question and option rows under one manager) and
 * answers the view type for (position, items).
 */
open class AdapterDelegatesManager<T : Any> : com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<T>() {

    @JvmName("addAnyDelegate")
    fun addDelegate(delegate: LibraryAdapterDelegate<*>): AdapterDelegatesManager<T> {
        @Suppress("UNCHECKED_CAST")
        super.addDelegate(delegate as LibraryAdapterDelegate<T>)
        return this
    }

    @JvmName("addAnyDelegate")
    fun addDelegate(viewType: Int, allowReplacingDelegate: Boolean, delegate: LibraryAdapterDelegate<*>): AdapterDelegatesManager<T> {
        @Suppress("UNCHECKED_CAST")
        super.addDelegate(viewType, allowReplacingDelegate, delegate as LibraryAdapterDelegate<T>)
        return this
    }

    fun getItemViewType(position: Int, items: T): Int = getItemViewType(items, position)

    companion object {
        val EMPTY_PAYLOADS: List<Any> = emptyList()
    }
}
