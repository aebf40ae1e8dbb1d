package app.di24

import app.docs.InvoiceValidator
import app.documents.ValidateInvoiceUseCase
import vi0.a_2
import yi0.b_2

/**
 * Builds ValidateInvoiceUseCase over InvoiceValidator, resolved by type on each call.
 */
val TaskBindingSingleton: b_2.(a_2) -> ValidateInvoiceUseCase = {
    ValidateInvoiceUseCase(a(null, InvoiceValidator::class, null))
}
