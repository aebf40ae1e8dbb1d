/*
 * Compares damage item lists, and loads the stored damage items for an inspection and user as an
 * observable list.
 */
package app.inspection

import app.inspection.dao.ChangeStore
import app.data.db.EntityUpdater
import app.wheel.DamageEntity
import app.wheel.DamageItemEntity
import solrira.nonsaveddata.CheckNonSavedDataParams

class DamageRepository(val appDatabase: EntityUpdater) {
    companion object {
        /**
         * Checks the items pair by pair with equals and stops at the first mismatch. Only the
         * indexes of first are visited, so callers compare the sizes first. For example, [a, b]
         * against [a, c] returns false at index 1.
         */
        @JvmStatic
        fun areDamageListsEqual(
            first: List<DamageItemEntity>,
            second: List<DamageItemEntity>
        ): Boolean {
            first.forEachIndexed { index, damage ->
                if (damage != second[index]) {
                    return false
                }
            }
            return true
        }

        /**
         * When nothing is stored, an empty entity with the same ids takes its place. The items are
         * then picked out through SwitchMapperC2 case 0.
         */
        @JvmStatic
        fun loadDamages(
            dao: ChangeStore,
            params: CheckNonSavedDataParams
        ) = io.reactivex.internal.operators.observable.ObservableMap(
            dao.findFlow(params.inspectionId, params.userId).switchIfEmpty(
                io.reactivex.Maybe.just(
                    DamageEntity(
                        id = params.inspectionId,
                        userId = params.userId
                    )
                )
            ).toObservable(),
            SwitchMapperC2(0, DamageListSelector)
        )
    }
}
