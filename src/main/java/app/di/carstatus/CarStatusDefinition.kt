/*
 * Koin definition that builds CarStatusOtherInfoRepository, resolving database and dbUiMapper from
 * the scope by type. It ignores the parameters holder.
 */
package app.di.carstatus

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.otherinfo2.CarStatusOtherInfoRepository

object CarStatusDefinition:
    Function2<Scope, ParametersHolder, CarStatusOtherInfoRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CarStatusOtherInfoRepository {
       return CarStatusOtherInfoRepository(
            database = scope.get(),
            dbUiMapper = scope.get()
        )
    }

}
