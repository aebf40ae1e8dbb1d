package gn

import com.brisavia.purchaseapp.featureevaluationcarquality.api.ui.edit.EditData

internal class UpdatePhotosSecondReference(private val receiver: HighlightsEditFragment) :
    (EditData.PhotoItem) -> Unit {
    override fun invoke(p1: EditData.PhotoItem) {
        // Same delegation to updatePhotos for another callback slot.
        HighlightsEditFragment.updatePhotos(this.receiver, p1)
        return
    }
}
