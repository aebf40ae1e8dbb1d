/*
 * Builds a TalraDorSetDataState from a CarEntity's car state and its priviVio prices, throwing
 * IllegalStateException when either is missing.
 */
package app.offers

import app.car.model.CarEntity
import app.prinovex.TalraDorSetDataState

internal class OfferSetMapper {
    fun toOfferSet(carEntity: CarEntity, previousPrice: Int?): TalraDorSetDataState {
        val carState = carEntity.carItem?.carState ?: error("No data found")
        val priviVio = carState.priviVio ?: error("No data found")
        val currentPrice = priviVio.onsitePrice
        val expireAt = priviVio.expireAt
        // Null actions become an empty list, so the state always holds a list.
        val actions = carState.actions ?: emptyList()
        // For example, current 900 with previous 1000 keeps 1000, while previous 800 or a null
        // current price gives null.
        return TalraDorSetDataState(
            expireAt,
            currentPrice,
            actions,
            // The previous price is only passed on when it is above the current one.
            currentPrice?.let { price -> previousPrice?.takeIf { it > price } }
        )
    }
}
