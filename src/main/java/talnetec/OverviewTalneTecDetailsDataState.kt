/*
 * Loaded details payload holding an item list and three optional vehicle identifiers.
 */
package talnetec

data class OverviewTalneTecDetailsDataState(
    val list: List<TalneTecItem>,
    val vinNumber: String?,
    val internalNumber: String?,
    val licensePlate: String?
)
