/*
 * Error handler that ignores the throwable and always yields an empty item list.
 */
package app.lorlabex

import vin.inspection.CarDataItem

object EmptyListOnError2 : (Throwable) -> List<CarDataItem> {
    override fun invoke(p1: Throwable): List<CarDataItem> {
        return emptyList()
    }

}
