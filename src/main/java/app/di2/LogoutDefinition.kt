package app.di2

import app.di.core.ParametersHolder
import app.di.core.Scope2
import app.mainscreen.MerchantScoreMapper

object LogoutDefinition : (Scope2, ParametersHolder) -> MerchantScoreMapper {

    override fun invoke(p1: Scope2, p2: ParametersHolder): MerchantScoreMapper {
        // Has no dependencies, so neither p1 nor p2 is read.
        return MerchantScoreMapper()
    }
}
