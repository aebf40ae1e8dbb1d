/*
 * Saves a highlight entity as soon as it is invoked, not on subscription, and then returns an
 * observable that emits ConfirmNonSavedDataResult a single time.
 */
package app.inspection

import app.wheel.HighlightEntity
import solrira.nonsaveddata.ConfirmNonSavedDataResult

class SaveHighlightAction(
    private val repository: HighlightRepository
) : (HighlightEntity) -> io.reactivex.Observable<ConfirmNonSavedDataResult> {
    override fun invoke(highlight: HighlightEntity): io.reactivex.Observable<ConfirmNonSavedDataResult> {
        repository.appDatabase.saveEntity(highlight)
        return io.reactivex.Observable.just(ConfirmNonSavedDataResult)
    }
}
