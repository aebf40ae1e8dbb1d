/*
 * Koin definition that creates an OtherInfoUiMapper with no dependencies. carStatusModule keeps
 * the instance as a singleton.
 */
package app.di.carstatus

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.otherinfo2.OtherInfoUiMapper

object StateHolderDefinition :
    Function2<Scope, ParametersHolder, OtherInfoUiMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OtherInfoUiMapper {
        return OtherInfoUiMapper()
    }

}
