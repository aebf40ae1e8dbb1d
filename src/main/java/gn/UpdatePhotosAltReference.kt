package gn

import com.brisavia.purchaseapp.featureevaluationcarquality.api.ui.edit.EditData

internal class UpdatePhotosAltReference(private val receiver: HighlightsEditFragment) :
    (EditData.PhotoItem) -> Unit {
    override fun invoke(p1: EditData.PhotoItem) {
        // Same delegation as UpdatePhotosReference, kept as a separate callback instance.
        HighlightsEditFragment.updatePhotos(this.receiver, p1)
        return
    }
}
