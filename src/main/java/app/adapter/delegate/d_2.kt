package app.adapter.delegate

/** adapterdelegates4's AdapterDelegatesManager under the obfuscated name the additional-info list imports. */
typealias d_2<T> = AdapterDelegatesManager<T>
