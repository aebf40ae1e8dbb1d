/*
 * Sets the test tag for the empty screen's add-data button and is passed as a semantics properties
 * lambda.
 */
package `in`

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object EmptyScreenAddDataButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsScheme: SemanticsPropertyReceiver) {
        semanticsScheme.testTag = "EmptyScreenAddDataButton"
    }
}
