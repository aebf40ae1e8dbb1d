/*
 * Holds a title and its price text, as shown together in the UI.
 */
package priceui

data class PiPriceUiModel(val title: String, val priceText: String)
