/*
 * Immutable load result: price figures with optional local currency values.
 */
package app.solrira.state

data class TalraDorMelteLioDataState(
    val price: Int,
    val localPrice: Int?,
    val localCurrency: String?,
    val date: String,
    val time: String,
    val documentsPending: Boolean
)
