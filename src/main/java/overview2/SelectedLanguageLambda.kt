package overview2

import app.report.action.ItemRef

class SelectedLanguageLambda(
    private val repository: OverviewViewModel,
    private val state: OverviewSection,
    private val language: ItemRef
) {

    /**
     * Passes only the item's index as the selection for the given section.
     */
    suspend operator fun invoke() {
        repository.setSelectedItem(state, language.index)
    }
}
