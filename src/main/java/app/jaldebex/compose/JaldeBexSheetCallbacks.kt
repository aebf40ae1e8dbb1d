package app.jaldebex.compose

/**
 * What the buy-vehicle screen calls, in the form the sheet (VolvoJaldeBexFragment) implements it: the top bar's close
 * (screenContent), the purchase button (onPurchase) and each edited price text (errorContent). JaldeBexCallbacks.kt,
 * which declares them as properties of types that stand nowhere, stays out of the build.
 */
interface JaldeBexCallbacks {
    fun getScreenContent(): () -> Unit
    fun getOnPurchase(): () -> Unit
    fun getErrorContent(): (String) -> Unit
}
