/*
 * Supplies the current merchant user through a single suspending load.
 */
package app.login

import com.brisavia.purchaseapp.commondomain.api.MerchantUser

interface MerchantUserSource {
	suspend fun loadMerchantUser(): MerchantUser
}
