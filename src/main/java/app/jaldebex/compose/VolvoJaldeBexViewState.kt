/*
 * Immutable screen state: price and invalidInput change through the reducers, while the other
 * fields default to keys the screen passes through Tk.
 */
package app.jaldebex.compose

data class VolvoJaldeBexViewState(
    val price: String = "",
    val header: String = "eva_purchase_screen_title",
    val message: String = "eva_purchase_description_label",
    val hint: String = "eva_purchase_offeredPrice_title",
    val purchaseCta: String = "eva_purchase_confirm_button",
    val invalidInput: String? = null,
)
