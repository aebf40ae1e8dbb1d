/*
 * Click handler that does nothing, used as ButtonPair's secondary default.
 */
package app.survey

internal object NoOpActionA : () -> Unit {
    override fun invoke() = Unit
}
