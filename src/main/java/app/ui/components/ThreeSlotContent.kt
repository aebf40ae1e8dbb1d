/*
 * Bundles three slot composables into one composable function value. Invoking it calls showColumn
 * with those slots and the stored changedFlags with bit 1 set, passed through updateChangedFlags.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ThreeSlotContent(
    val leadingContent: (Composer, Int) -> Unit,
    val centerContent: (Composer, Int) -> Unit,
    val trailingContent: (Composer, Int) -> Unit,
    val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        showColumn(leadingContent, centerContent, trailingContent, composer, updateChangedFlags(changedFlags or 1))
    }
}
