package privivio

/**
 * Suspending fetch that maps the user and inspection ids to a data state.
 */
interface PriviVioRepository {
    suspend fun fetchPriviVio(requestPriviVioParams: RequestPriviVioParams): PriviVioDataState
}
