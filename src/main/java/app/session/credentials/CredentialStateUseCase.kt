/*
 * Adapts the credential-state repository to the observable use-case base. The params are ignored,
 * and the repository's observable is returned as it is.
 */
package app.session.credentials

import app.domain.ObservableUseCase
import java.util.concurrent.Executor
import javax.inject.Inject
import repositories.CredentialStateRepository
import io.reactivex.Observable

public class CredentialStateUseCase @Inject constructor(
    executor: Executor,
    private val repository: CredentialStateRepository
) : ObservableUseCase<Any?, Boolean>(executor) {

    override fun buildObservable(params: Any?): Observable<Boolean> =
        repository.checkUserLoggedIn()
}
