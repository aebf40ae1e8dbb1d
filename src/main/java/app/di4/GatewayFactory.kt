package app.di4

import app.equipment.AppDatabaseHolder
import app.data.db.EntityUpdater

object GatewayFactory : (yi0.b_2, vi0.a_2) -> AppDatabaseHolder {

    /**
     * Wraps the scope's entity updater; registered as a singleton below.
     */
    override fun invoke(scope: yi0.b_2, parametersHolder: vi0.a_2): AppDatabaseHolder {
        return AppDatabaseHolder(scope.a(null, EntityUpdater::class, null) as EntityUpdater)
    }
}
