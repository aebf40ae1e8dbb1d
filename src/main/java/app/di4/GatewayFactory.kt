/*
 * Builds an AppDatabaseHolder from the EntityUpdater resolved through Koin's scope.get. The
 * parameters holder is ignored.
 */
package app.di4

import app.equipment.AppDatabaseHolder
import app.data.db.EntityUpdater

object GatewayFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> AppDatabaseHolder {

    override fun invoke(scope: org.koin.core.scope.Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): AppDatabaseHolder {
        return AppDatabaseHolder(scope.get<EntityUpdater>())
    }
}
