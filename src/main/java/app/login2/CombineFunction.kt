package app.login2

import app.auth2.model.LoginResult
import com.brisavia.purchaseapp.commondomain.api.MerchantUser
import io.reactivex.functions.BiFunction

class CombineFunction(
    private val function: (LoginResult, MerchantUser) -> LoginResult
) : BiFunction<LoginResult, MerchantUser, LoginResult> {
    /**
     * Adapts a Kotlin lambda to the BiFunction two-argument function interface.
     */
    override fun apply(t: LoginResult, u: MerchantUser): LoginResult {
        return this.function(t, u)
    }
}
