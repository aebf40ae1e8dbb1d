package app.login2

import app.login.model.LoginData
import com.brisavia.purchaseapp.commondomain.api.MerchantUser

/**
 * Keeps the login data of a combined pair and ignores the merchant user.
 */
object LoginDataSelector : (LoginData, MerchantUser) -> LoginData {
    /**
     * The merchant user argument is only used to trigger the combine step.
     */
    override fun invoke(p1: LoginData, p2: MerchantUser): LoginData {
        return p1
    }
}
