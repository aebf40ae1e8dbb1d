package app.di4

import app.equipment.AppDatabaseHolder
import carinfoapi.ApiClient
import carinfodata.Service
import app.data.db.EntityUpdater

object ServiceFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Service {

    /**
     * Needs three registered dependencies, all resolved without qualifier, in the order the
     * constructor takes them.
     */
    override fun invoke(scope: org.koin.core.scope.Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): Service {
        return Service(scope.get<EntityUpdater>(),
                scope.get<ApiClient>(),
                scope.get<AppDatabaseHolder>())
    }
}
