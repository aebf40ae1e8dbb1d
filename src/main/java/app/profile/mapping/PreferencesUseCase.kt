/*
 * Builds its observable straight from the user service's getPreferences() and ignores the
 * NoLocationsParams. The executor goes to the ObservableUseCase base unchanged, and the stream's
 * items are typed Any.
 */
package app.profile.mapping

import app.domain.ObservableUseCase
import app.location4.NoLocationsParams
import app.user.data.UserService
import io.reactivex.Observable
import java.util.concurrent.Executor

class PreferencesUseCase(
    executor: Executor,
    val userSessionRepository: UserService
) : ObservableUseCase<NoLocationsParams, Any>(executor) {
    override fun buildObservable(params: NoLocationsParams): Observable<Any> {
        return userSessionRepository.getPreferences()
    }
}
