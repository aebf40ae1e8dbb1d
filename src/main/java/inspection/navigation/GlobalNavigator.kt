package inspection.navigation

import io.reactivex.Observable

/**
 * Hands navigation params from the screen that publishes them to the one that observes them.
 */
interface GlobalNavigator {
    fun observe(params: GlobalNavigationParams): Observable<GlobalNavigationParams>
    fun publish(params: GlobalNavigationParams)
}
