package app.login2

import app.login.model.LoginData
import com.brisavia.purchaseapp.commondomain.api.MerchantUser
import of0.b_2

class CombineFunction(
    private val function: (LoginData, MerchantUser) -> LoginData
) : b_2<LoginData, MerchantUser, LoginData> {
    /**
     * Adapts a Kotlin lambda to the b_2 two-argument function interface.
     */
    override fun apply(t: LoginData, u: MerchantUser): LoginData {
        return this.function(t, u)
    }
}
