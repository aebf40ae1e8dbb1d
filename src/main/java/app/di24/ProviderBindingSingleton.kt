/*
 * Builds a CarInfoUseCase over the InvoiceObserver fetched by class from the receiver scope.
 */
package app.di24

import app.docs.InvoiceObserver
import app.documents.CarInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ProviderBindingSingleton: Scope.(ParametersHolder) -> CarInfoUseCase = {
    CarInfoUseCase(get(InvoiceObserver::class, null, null))
}
