/*
 * Turns the local and remote highlight lists into a non-saved-data trigger. If they differ, the
 * stored highlights are read again and checked against the local list. A mismatch locks the
 * trigger to the highlights screen; when the lists agree, the given trigger is returned as it is.
 */
package app.inspection

import app.wheel.HighlightItem
import solrira.nonsaveddata.CheckNonSavedDataParams
import solrira.nonsaveddata.CheckNonSavedDataTrigger
import solrira.nonsaveddata.NonSavedDataScreen
import nonsaveddata.lockWithScreen

class HighlightsChangeCombiner(
    private val highlightsRepository: HighlightRepository,
    private val params: CheckNonSavedDataParams
) : io.reactivex.functions.BiFunction<List<HighlightItem>, List<HighlightItem>, CheckNonSavedDataTrigger> {
    override fun apply(
        localHighlights: List<HighlightItem>,
        remoteHighlights: List<HighlightItem>
    ): CheckNonSavedDataTrigger {
        // Only when local and remote differ are the stored highlights read again
        val highlights = when {
            // Differing sizes are handled before the item comparison, so the index-based check
            // below only ever sees lists of equal length.
            localHighlights.size != remoteHighlights.size -> (HighlightRepository.loadHighlights(
                highlightsRepository.appDatabase.appDatabaseManager.database.highlightsDao()
                , params
            ).c() as List<HighlightItem>)
            !HighlightRepository.areHighlightListsEqual(localHighlights, remoteHighlights) ->
                HighlightRepository.loadHighlights(
                    highlightsRepository.appDatabase.appDatabaseManager.database.highlightsDao()
                    , params
                ).c() as List<HighlightItem>
            else -> null
        }

        return when {
            // The size test guards the element comparison. Local [x, y] against stored [x, y]
            // keeps the original trigger, while stored [x] locks the screen.
            highlights != null &&
                !(localHighlights.size == highlights.size &&
                    HighlightRepository.areHighlightListsEqual(localHighlights, highlights)) ->
                params.trigger.lockWithScreen(NonSavedDataScreen.Highlights)

            else -> params.trigger
        }
    }
}
