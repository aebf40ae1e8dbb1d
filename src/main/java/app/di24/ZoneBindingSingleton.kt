package app.di24

import app.data.db.EntityUpdater
import app.invoice.InvoiceQueryAdapter
import vi0.a_2
import yi0.b_2

/**
 * Builds InvoiceQueryAdapter over EntityUpdater, resolved by type on each call.
 */
val ZoneBindingSingleton: b_2.(a_2) -> InvoiceQueryAdapter = {
    InvoiceQueryAdapter(a(null, EntityUpdater::class, null))
}
