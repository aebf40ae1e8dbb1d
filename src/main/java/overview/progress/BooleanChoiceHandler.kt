/*
 * Adapts two no-argument actions into one Boolean callback, running trueAction on true and
 * falseAction otherwise.
 */
package overview.progress

class BooleanChoiceHandler(
    private val trueAction: () -> Unit,
    private val falseAction: () -> Unit
) : (Boolean) -> Unit {

	override fun invoke(p1: Boolean) {
        if (p1) {
            trueAction()
        } else {
            falseAction()
        }
    }
}
