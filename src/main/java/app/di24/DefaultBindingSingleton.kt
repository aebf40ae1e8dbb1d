package app.di24

import app.invoice.InvoiceFieldValidator
import vi0.a_2
import yi0.b_2

/**
 * Builds InvoiceFieldValidator with no dependencies, so nothing is resolved here.
 */
val DefaultBindingSingleton: b_2.(a_2) -> InvoiceFieldValidator = {
    InvoiceFieldValidator()
}
