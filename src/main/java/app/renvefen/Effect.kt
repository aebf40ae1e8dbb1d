package app.renvefen

/**
 * One piece of the guaranteed-price screen's work, run by GalvaLioViewModel in its scope.
 */
interface Effect {
    suspend fun execute()
}
