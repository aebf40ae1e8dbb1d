/*
 * Sets the test tag for the empty screen's description text and is passed as a semantics
 * properties lambda.
 */
package `in`

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object EmptyScreenSkipMessageSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsScheme: SemanticsPropertyReceiver) {
        semanticsScheme.testTag = "EmptyScreenSkipMessage"
    }
}
