/*
 * Display state of one submit button. isSubmitSucceeded stays null until a submit attempt reports
 * a result, and the label-only constructor starts the button hidden and not loading.
 */
package app.purchased

data class PurchasedSubmitButtonState(
    val channelName: String,
    val isLoading: Boolean,
    val isAvailable: Boolean,
    val label: String,
    val isSubmitSucceeded: Boolean?,
) {
    constructor(label: String) : this(
        channelName = "",
        isLoading = false,
        label = label,
        isSubmitSucceeded = null,
        isAvailable = false,
    )
}
