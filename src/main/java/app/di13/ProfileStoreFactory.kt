/*
 * Builds a CarInfoUseCase around the InvoiceObserver resolved by type from the scope; nothing is
 * cached here, so reuse depends on registration.
 */
package app.di13

import app.docs.InvoiceObserver
import app.documents.CarInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileStoreFactory : (Scope, ParametersHolder) -> CarInfoUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CarInfoUseCase {
        val invoiceObserver = scope.get<InvoiceObserver>()
        val carInfoUseCase = CarInfoUseCase(invoiceObserver)
        return carInfoUseCase
    }
}
