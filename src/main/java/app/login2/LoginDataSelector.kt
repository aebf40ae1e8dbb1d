package app.login2

import app.auth2.model.LoginResult
import com.brisavia.purchaseapp.commondomain.api.MerchantUser

/**
 * Keeps the login data of a combined pair and ignores the merchant user.
 */
object LoginDataSelector : (LoginResult, MerchantUser) -> LoginResult {
    /**
     * The merchant user argument is only used to trigger the combine step.
     */
    override fun invoke(p1: LoginResult, p2: MerchantUser): LoginResult {
        return p1
    }
}
