package app.prinovex

import app.car.model.CarAction

/**
 * Every field has a default, so an empty instance stands for no loaded offer.
 */
data class TalraDorSetDataState(
    /** The expiry date/time. */
    val expiryAt: String? = null,

    /** The instant offer amount. */
    val offer: Int? = null,

    /** Actions associated with this instant offer for the vehicle. */
    val actions: List<CarAction> = emptyList(),

    /** The previous guaranteed price. */
    val previousGalvaLio: Int? = null,
)
