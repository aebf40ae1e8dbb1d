package app.di24

import app.docs.InvoiceObserver
import app.documents.CarInfoUseCase
import vi0.a_2
import yi0.b_2

/**
 * Builds CarInfoUseCase over InvoiceObserver, resolved by type on each call.
 */
val ProviderBindingSingleton: b_2.(a_2) -> CarInfoUseCase = {
    CarInfoUseCase(a(null, InvoiceObserver::class, null))
}
