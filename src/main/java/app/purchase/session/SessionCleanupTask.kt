package app.purchase.session

import of0.a_2

internal class SessionCleanupTask(
    private val repository: PurchaseUserSessionRepository,
    private val tag: String,
) : a_2 {
    /**
     * Filters and stored session are reset before the logout is logged and before the logged-in
     * flag drops to false.
     */
    override fun run() {
        repository.filtersRepository.resetFilters()
        repository.userMetaDataRepository.clearSession()
        repository.exceptionReporter
            .log(String.format("Session is cleaned. Log out trigger from %s.", tag))
        repository.isUserLoggedIn.g(false)
    }
}
