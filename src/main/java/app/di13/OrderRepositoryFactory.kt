/*
 * Builds a TelraVikDataMapper from a DateFormatter2 and a ReRunResolver, imported under aliases;
 * the lookups still request the real types, so those must be bound.
 */
package app.di13

import app.auction4.DateFormatter2 as DateFormatter
import app.solrira.telravik.TelraVikDataMapper
import app.jalraria.domain.ReRunResolver as JalraRiaUtils
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OrderRepositoryFactory : (Scope, ParametersHolder) -> TelraVikDataMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TelraVikDataMapper {
        val dateFormatter = scope.get<DateFormatter>()
        val jalraRiaUtils = scope.get<JalraRiaUtils>()
        val telraVikDataMapper = TelraVikDataMapper(dateFormatter, jalraRiaUtils)
        return telraVikDataMapper
    }
}
