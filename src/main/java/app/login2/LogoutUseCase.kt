/*
 * Runs logout as a suspend use case. It switches to the IO dispatcher, gets a Completable from
 * UserService.openChannel and suspends until that completes. If the completable fails, await
 * rethrows the error to the caller.
 */
package app.login2

import app.domain.AppDispatchers
import app.domain.DefaultHolder
import app.usecase.DefaultParamSuspendUseCase
import app.user.data.UserService
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class LogoutUseCase(
    private val userSessionRepository: UserService,
    private val appDispatchers: AppDispatchers
) : DefaultParamSuspendUseCase<Unit>() {

    /**
     * The default parameter is not read; produce simply delegates to execute.
     */
    override suspend fun produce(param: DefaultHolder) = execute()

    suspend fun execute() {
        withContext(appDispatchers.io) {
            val completable = userSessionRepository.openChannel("LogoutUseCase")
            // Suspends until the logout completable finishes.
            completable.await()
        }
    }
}
