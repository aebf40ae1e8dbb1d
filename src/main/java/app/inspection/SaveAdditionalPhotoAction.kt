package app.inspection

import solrira.nonsaveddata.ConfirmNonSavedDataResult
import inspection.pictures.AdditionalPicturesEntity
import lf0.l_2

class SaveAdditionalPhotoAction(
	private val handler: AdditionalPicturesQuery,
) : (AdditionalPicturesEntity) -> l_2<ConfirmNonSavedDataResult> {
	override fun invoke(it: AdditionalPicturesEntity): l_2<ConfirmNonSavedDataResult> {
		// Saves straight away, before the result is emitted.
		handler.appDatabase.save(it)
		return l_2.l(ConfirmNonSavedDataResult)
	}
}
