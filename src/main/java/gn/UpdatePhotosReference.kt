package gn

import com.brisavia.purchaseapp.featureevaluationcarquality.api.ui.edit.EditData

internal class UpdatePhotosReference(private val receiver: HighlightsEditFragment) :
    (EditData.PhotoItem) -> Unit {
    override fun invoke(p1: EditData.PhotoItem) {
        // Delegates to the fragment's static updatePhotos with this fragment as the target.
        HighlightsEditFragment.updatePhotos(this.receiver, p1)
        return
    }
}
