/*
 * Closed set of screens that a non-saved data trigger can name as its current screen.
 */
package solrira.nonsaveddata

sealed class NonSavedDataScreen {
    object IdleScreen : NonSavedDataScreen()
    object LoadingScreen : NonSavedDataScreen()
    object SuccessScreen : NonSavedDataScreen()
    object FailureScreen : NonSavedDataScreen()
    object Damages : NonSavedDataScreen()
    object Highlights : NonSavedDataScreen()
}
