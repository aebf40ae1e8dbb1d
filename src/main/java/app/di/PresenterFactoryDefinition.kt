/*
 * Koin definition building a DbToUiHolder from the scope's DbToUiHelper, so resolving the holder
 * requires the helper to be registered.
 */
package app.di

import app.cardetails.mapper.DbToUiHelper
import app.cardetails.mapper.DbToUiHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PresenterFactoryDefinition : Function2<Scope, ParametersHolder, Any?>{
    override fun invoke(p1: Scope, p2: ParametersHolder): DbToUiHolder {
        return DbToUiHolder(p1.get<DbToUiHelper>())
    }

}
