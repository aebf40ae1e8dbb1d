/*
 * Click handler that does nothing, used as ButtonPair's primary default.
 */
package app.survey

internal object NoOpActionB : () -> Unit {
    override fun invoke() = Unit
}
