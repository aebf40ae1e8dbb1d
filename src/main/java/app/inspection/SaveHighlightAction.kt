package app.inspection

import app.wheel.HighlightEntity
import solrira.nonsaveddata.ConfirmNonSavedDataResult

/**
 * Saves the highlight entity through the updater, then emits ConfirmNonSavedDataResult.
 */
class SaveHighlightAction(
    private val repository: HighlightRepository
) : (HighlightEntity) -> lf0.l_2<ConfirmNonSavedDataResult> {
    override fun invoke(highlight: HighlightEntity): lf0.l_2<ConfirmNonSavedDataResult> {
        // Saved synchronously within invoke, before the result is wrapped.
        repository.appDatabase.saveEntity(highlight)
        return lf0.l_2.l(ConfirmNonSavedDataResult)
    }
}
