/*
 * When run, sets the given section's selected item on the view model to the ItemRef's index; the
 * scope argument is ignored.
 */
package overview2

import app.report.action.ItemRef
import kotlinx.coroutines.CoroutineScope

class SelectedLanguageLambda(
    private val repository: OverviewViewModel,
    private val state: OverviewSection,
    private val language: ItemRef
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        repository.setSelectedItem(state, language.index)
    }
}
