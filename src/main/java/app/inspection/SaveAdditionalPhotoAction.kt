/*
 * Saves one additional-pictures entity through the handler's database, then emits a single confirm
 * result. The save runs when the action is invoked, not when the returned Observable is
 * subscribed.
 */
package app.inspection

import solrira.nonsaveddata.ConfirmNonSavedDataResult
import inspection.pictures.AdditionalPicturesEntity
import io.reactivex.Observable

class SaveAdditionalPhotoAction(
	private val handler: AdditionalPicturesQuery,
) : (AdditionalPicturesEntity) -> Observable<ConfirmNonSavedDataResult> {
	override fun invoke(it: AdditionalPicturesEntity): Observable<ConfirmNonSavedDataResult> {
		handler.appDatabase.saveEntity(it)
		return Observable.just(ConfirmNonSavedDataResult)
	}
}
