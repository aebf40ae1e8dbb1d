/*
 * Creates an InvoiceFieldValidator with no arguments, so nothing is fetched from the scope.
 */
package app.di24

import app.invoice.InvoiceFieldValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DefaultBindingSingleton: Scope.(ParametersHolder) -> InvoiceFieldValidator = {
    InvoiceFieldValidator()
}
