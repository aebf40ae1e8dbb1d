/*
 * Starts a merchant user load on LoginRepositoryImpl's authenticated user repository when invoked.
 */
package app.login2

import kotlinx.coroutines.CoroutineScope

class SessionStartLambda(
    private val owner: LoginRepositoryImpl
) {
    suspend fun invoke(scope: CoroutineScope) {
        owner.authenticatedUserRepository.loadMerchantUser()
    }
}
