/*
 * Compares highlight item lists, and loads the stored highlight items for an inspection and user
 * as an observable list.
 */
package app.inspection

import app.inspection.dao.SessionStore
import app.data.db.EntityUpdater
import app.wheel.HighlightEntity
import app.wheel.HighlightItem
import solrira.nonsaveddata.CheckNonSavedDataParams

class HighlightRepository(val appDatabase: EntityUpdater) {
    companion object {
        /**
         * Checks the items pair by pair with equals and returns false at the first mismatch. Only
         * the indexes of first are visited, so callers check that the sizes match beforehand. For
         * example, [x, y] against [x, y] returns true.
         */
        @JvmStatic
        fun areHighlightListsEqual(
            first: List<HighlightItem>,
            second: List<HighlightItem>
        ): Boolean {
            first.forEachIndexed { index, damage ->
                if (damage != second[index]) {
                    return false
                }
            }
            return true
        }

        /**
         * An empty lookup is replaced by a new entity with the same ids. SwitchMapperE2 case 0
         * then casts the selected items to a List.
         */
        @JvmStatic
        fun loadHighlights(
            dao: SessionStore,
            params: CheckNonSavedDataParams
        ) = io.reactivex.internal.operators.observable.ObservableMap(
            dao.findFlow(params.inspectionId, params.userId).switchIfEmpty(
                io.reactivex.Maybe.just(
                    HighlightEntity(
                        id = params.inspectionId,
                        userId = params.userId
                    )
                )
            ).toObservable(),
            SwitchMapperE2(0, HighlightListSelector)
        )
    }
}
