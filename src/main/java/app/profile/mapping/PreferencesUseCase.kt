package app.profile.mapping

import app.domain.ObservableUseCase
import app.location4.NoLocationsParams
import app.user.data.UserService
import lf0.l_2
import java.util.concurrent.Executor

class PreferencesUseCase(
    executor: Executor,
    val userSessionRepository: UserService
) : ObservableUseCase<NoLocationsParams>(executor) {
    /**
     * The params argument is ignored; every call returns the service's preferences stream.
     */
    override fun execute(params: NoLocationsParams): l_2<Any> {
        return userSessionRepository.preferences
    }
}
