/*
 * Saves a damage entity at call time, before any subscription, and then returns an observable that
 * emits ConfirmNonSavedDataResult exactly once.
 */
package app.inspection

import app.wheel.DamageEntity
import solrira.nonsaveddata.ConfirmNonSavedDataResult

class SaveDamageAction(
    private val repository: DamageRepository
) : (DamageEntity) -> io.reactivex.Observable<ConfirmNonSavedDataResult> {
    override fun invoke(damage: DamageEntity): io.reactivex.Observable<ConfirmNonSavedDataResult> {
        repository.appDatabase.saveEntity(damage)
        return io.reactivex.Observable.just(ConfirmNonSavedDataResult)
    }
}
