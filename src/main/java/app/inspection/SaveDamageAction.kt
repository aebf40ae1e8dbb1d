package app.inspection

import app.wheel.DamageEntity
import solrira.nonsaveddata.ConfirmNonSavedDataResult

/**
 * Saves the damage entity through the updater, then emits ConfirmNonSavedDataResult.
 */
class SaveDamageAction(
    private val repository: DamageRepository
) : (DamageEntity) -> lf0.l_2<ConfirmNonSavedDataResult> {
    override fun invoke(damage: DamageEntity): lf0.l_2<ConfirmNonSavedDataResult> {
        // The save runs synchronously when invoke is called, before the result is built.
        repository.appDatabase.saveEntity(damage)
        return lf0.l_2.l(ConfirmNonSavedDataResult)
    }
}
