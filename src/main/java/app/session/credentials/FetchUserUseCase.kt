/*
 * Loads the merchant user from its source and turns any thrown exception into a failed Result
 * instead of propagating it.
 */
package app.session.credentials

import app.login.MerchantUserSource
import com.brisavia.purchaseapp.commondomain.api.MerchantUser
import javax.inject.Inject

class FetchUserUseCase @Inject constructor(
    private val repository: MerchantUserSource,
) {
    suspend fun fetchMerchantUser(): Result<MerchantUser> = runCatching {
        repository.loadMerchantUser()
    }
}
