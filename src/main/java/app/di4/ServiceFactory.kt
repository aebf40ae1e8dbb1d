/*
 * Assembles a Service from an EntityUpdater, an ApiClient and an AppDatabaseHolder, each looked up
 * in the scope by class. A lookup that returns another type fails at the cast.
 */
package app.di4

import app.equipment.AppDatabaseHolder
import carinfoapi.ApiClient
import carinfodata.Service
import app.data.db.EntityUpdater

object ServiceFactory : (yi0.b_2, vi0.a_2) -> Service {

    override fun invoke(scope: yi0.b_2, parametersHolder: vi0.a_2): Service {
        return Service(scope.a(null, EntityUpdater::class, null) as EntityUpdater,
                scope.a(null, ApiClient::class, null) as ApiClient,
                scope.a(null, AppDatabaseHolder::class, null) as AppDatabaseHolder)
    }
}
