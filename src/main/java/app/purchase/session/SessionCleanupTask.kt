/*
 * Runs as the completion action of openChannel. It resets filters and session metadata and logs
 * the trigger tag.
 */
package app.purchase.session

import io.reactivex.functions.Action

internal class SessionCleanupTask(
    private val repository: PurchaseUserSessionRepository,
    private val tag: String,
) : Action {
    override fun run() {
        repository.filtersRepository.resetFilters()
        repository.userMetaDataRepository.clearSession()
        repository.exceptionReporter
            .log(String.format("Session is cleaned. Log out trigger from %s.", tag))
        // Emitted last, so observers of false see the state already cleared.
        repository.isUserLoggedIn.onNext(false)
    }
}
