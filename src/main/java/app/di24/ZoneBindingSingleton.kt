/*
 * Builds an InvoiceQueryAdapter over the EntityUpdater fetched by class from the receiver scope
 * without a qualifier.
 */
package app.di24

import app.data.db.EntityUpdater
import app.invoice.InvoiceQueryAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ZoneBindingSingleton: Scope.(ParametersHolder) -> InvoiceQueryAdapter = {
    InvoiceQueryAdapter(get(EntityUpdater::class, null, null))
}
