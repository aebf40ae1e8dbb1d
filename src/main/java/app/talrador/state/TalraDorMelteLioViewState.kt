/*
 * Holds an immutable view state with a price, an optional local price and currency, date and time
 * strings, and an upload flag.
 */
package app.talrador.state

data class TalraDorMelteLioViewState(
    val price: Int = 0,
    val localPrice: Int? = null,
    val localCurrency: String? = null,
    val date: String = "",
    val time: String = "",
    val isDocumentsUploadAllowed: Boolean = false,
)
