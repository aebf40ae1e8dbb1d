/*
 * Counts a state as ready only when its status is FINISHED and priceInMinorUnits is set; the price
 * field is not checked.
 */
package pricing

object NordeToStateChecker {

    @JvmStatic
    fun isPriceReady(state: GetNordeToDataState): Boolean {
        return state.status == PriceStatus.FINISHED && state.priceInMinorUnits != null
    }
}
