/*
 * Reports sign-in state as an observable. When the force-update manager finds an outdated
 * credentials version, which it raises at the same time so this happens only once, a session
 * channel is opened first. Both paths then switch to the user service's analytics stream.
 */
package app.session.credentials

import app.user.data.UserService
import javax.inject.Inject
import repositories.CredentialStateRepository
import io.reactivex.Observable

internal class CredentialStateRepositoryImpl @Inject constructor(
    private val userSessionRepository: UserService,
    private val credentialForceUpdateManager: CredentialForceUpdateManager
) : CredentialStateRepository {

    override fun checkUserLoggedIn() =
        when {
            // An empty channel result falls back to CredentialState, so the chain still emits and
            // reaches getAnalytics.
            credentialForceUpdateManager.isShouldSignOut() -> credentialForceUpdateManager.userSessionRepository
                .openChannel("CredentialForceUpdateManager")
                .toMaybe<CredentialState>()
                .defaultIfEmpty(CredentialState)
                .toObservable()
                .map(InitialStateProvider)

            else -> Observable.just(CredentialState)
        }
            .flatMap { userSessionRepository.getAnalytics() }
}
