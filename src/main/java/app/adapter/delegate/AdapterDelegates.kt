package app.adapter.delegate

/*
 * The adapter delegates library (com.hannesdorfmann:adapterdelegates4) under the package its
 * users import it from.
 */
typealias AdapterDelegate<T> = com.hannesdorfmann.adapterdelegates4.AdapterDelegate<T>

typealias AdapterDelegatesManager<T> = com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<T>
