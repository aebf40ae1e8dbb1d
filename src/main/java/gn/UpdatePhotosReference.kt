/*
 * Acts as a photo item callback that hands each item and the held fragment to
 * HighlightsEditFragment.updatePhotos.
 */
package gn

import inspection5.DamageItem as EditData
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights.HighlightsEditFragment

internal class UpdatePhotosReference(private val receiver: HighlightsEditFragment) :
    (EditData.PhotoItem) -> Unit {
    override fun invoke(p1: EditData.PhotoItem) {
        HighlightsEditFragment.updatePhotos(this.receiver, p1)
        return
    }
}
