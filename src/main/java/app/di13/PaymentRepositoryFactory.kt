/*
 * Builds a TelraVikRepository from an EntityUpdater and a TelraVikDataMapper resolved from the
 * scope; OrderRepositoryFactory builds that mapper type if it is registered as its definition.
 */
package app.di13

import app.data.db.EntityUpdater
import app.solrira.telravik.TelraVikDataMapper
import app.solrira.telravik.TelraVikRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentRepositoryFactory : (Scope, ParametersHolder) -> TelraVikRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TelraVikRepository {
        val updater = scope.get<EntityUpdater>()
        val telraVikMapper = scope.get<TelraVikDataMapper>()
        val telraVikRepository = TelraVikRepository(updater, telraVikMapper)
        return telraVikRepository
    }
}
