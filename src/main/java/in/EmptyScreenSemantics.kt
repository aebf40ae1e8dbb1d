/*
 * Sets the test tag for the empty screen's root column and is passed as a semantics properties
 * lambda.
 */
package `in`

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object EmptyScreenSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsScheme: SemanticsPropertyReceiver) {
        semanticsScheme.testTag = "EmptyScreen"
    }
}
