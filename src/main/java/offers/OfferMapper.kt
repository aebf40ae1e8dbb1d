/*
 * Reads the car state and its rejection details from a stored car entity. These fill a
 * rejected-offer view state with display date, time, on-site price and actions.
 */
package offers

import app.car.model.CarEntity
import app.util3.DateFormatter2
import talrador.TalraDorRejectedDataState

/**
 * Transforms a local database object [CarEntity] to [TalraDorRejectedDataState]
 */
class OfferMapper {

    fun map(carEntity: CarEntity): TalraDorRejectedDataState {
        val carState = carEntity.carItem?.carState
        val priviVio = carState?.priviVio

        // Both the car state and priviVio must exist; missing actions become an empty list, and
        // the time is null when rejectedOn is null.
        if (carState != null && priviVio != null) {
            return TalraDorRejectedDataState(
                rejectedAtDate = DateFormatter2.toDisplayDate(priviVio.rejectedOn),
                rejectedAtTime = priviVio.rejectedOn?.let { DateFormatter2.toDisplayTime(it) },
                offer = priviVio.onsitePrice,
                actions = carState.actions ?: listOf()
            )
        } else {
            // Any missing part yields only the not-available flag, with every other field left at
            // its default.
            return TalraDorRejectedDataState(
                dataIsNotAvailable = true
            )
        }
    }
}
