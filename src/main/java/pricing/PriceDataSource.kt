package pricing

import xf0.h0_2

/**
 * Loads price data for one inspection by its id.
 */
interface PriceDataSource {
    fun loadPriceData(inspectionId: Int): h0_2
}
