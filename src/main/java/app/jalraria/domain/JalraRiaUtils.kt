package app.jalraria.domain

import app.car.model.CarAction
import app.car.model.CarProperties
import com.brisavia.purchaseapp.db.common.models.CarActionNameType

/**
 * Null properties or null fields count as 0; limit 3 with count 1 gives 2, and the result goes
 * negative when count exceeds limit.
 */
fun CarProperties?.remainingReRuns(): Int {
  return (this?.rerunLimit ?: 0) - (this?.rerunCount ?: 0)
}

/**
 * Keeps actions named after either re-run type; a null list gives an empty list.
 */
fun List<CarAction>?.filterReRunActions(): List<CarAction> {
  return this?.filter {
    it.name == CarActionNameType.RE_RUN_AUTO1_AUCTION.name ||
        it.name == CarActionNameType.RE_RUN_AUTO1_DIRECT_AUCTION.name
  }
      ?: listOf()
}
