/*
 * UI effect carrying a message string, with toString dropping the Effect suffix.
 */
package app.overview

data class ShowErrorEffect(val message: String) : UiEffect {
    override fun toString(): String = "ShowError(message=$message)"
}
