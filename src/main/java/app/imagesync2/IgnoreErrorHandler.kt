package app.imagesync2

/**
 * Used where a stream needs an error consumer but failures must not crash the app.
 */
object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // errors are ignored
    }
}
