/*
 * Forwards each photo item, together with the wrapped fragment, to the fragment class's static
 * updatePhotos, returning nothing.
 */
package gn

import inspection5.DamageItem as EditData
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights.HighlightsEditFragment

internal class UpdatePhotosAltReference(private val receiver: HighlightsEditFragment) :
    (EditData.PhotoItem) -> Unit {
    override fun invoke(p1: EditData.PhotoItem) {
        HighlightsEditFragment.updatePhotos(this.receiver, p1)
        return
    }
}
