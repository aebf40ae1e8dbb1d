/*
 * Car status, an optional counter offer with its own status, and an optional VAT object whose rate
 * is untyped.
 */
package inspection4

import app.domain.codes.CarStatus
import app.domain.codes.CounterOfferStatus

data class CarPropertiesFragment(
    val status: CarStatus?,
    val counterOffer: CounterOffer?,
    val vat: Vat?
) {

    data class CounterOffer(
        val status: CounterOfferStatus?
    )

    data class Vat(
        val rate: Any?
    )

}
