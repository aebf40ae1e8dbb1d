package app.di24

import app.docs.InvoiceValidator
import app.documents.ValidateInvoiceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds ValidateInvoiceUseCase over InvoiceValidator, resolved by type on each call.
 */
val TaskBindingSingleton: Scope.(ParametersHolder) -> ValidateInvoiceUseCase = {
    ValidateInvoiceUseCase(get(InvoiceValidator::class, null, null))
}
