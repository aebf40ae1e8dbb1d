/*
 * Builds a ValidateInvoiceUseCase from the single value a returns for the app.docs
 * InvoiceValidator class.
 */
package app.di24

import app.docs.InvoiceValidator
import app.documents.ValidateInvoiceUseCase
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.scope.Scope as b_2

val TaskBindingSingleton: b_2.(a_2) -> ValidateInvoiceUseCase = {
    ValidateInvoiceUseCase(a(null, InvoiceValidator::class, null))
}
