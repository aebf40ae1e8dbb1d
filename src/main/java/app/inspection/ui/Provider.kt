package app.inspection.ui

/** A source of instances, as app.splitinstall's provider factory takes and implements it (it stood nowhere). */
interface Provider<T> {
    fun get(): T
}
