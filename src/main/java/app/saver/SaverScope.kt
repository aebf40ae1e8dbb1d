package app.saver

/**
 * Lets a save function ask whether a value can be stored before returning it.
 */
interface SaverScope {
    /** Checks whether the [value] can be saved. */
    fun canBeSaved(value: Any): Boolean
}
