package damages2

import app.highlight.ReplaceHighlightParams
import inspection5.HighlightSaveParams
import java.util.concurrent.Callable

// Hands the edited highlight to the data source so it replaces the stored one.
class SaveHighlightsChangesCallable(private val repository: HighlightsRepositoryImpl,
                                    private val params: HighlightSaveParams) : Callable<Unit> {

    /**
     * Blocks the subscribing thread while the data source replaces the stored highlight.
     */
    override fun call() {
        val saveParams = ReplaceHighlightParams(params.inspectionId,
            params.userId, params.item)
        repository.dataSource.onHighlightUpdated(saveParams)
    }
}
