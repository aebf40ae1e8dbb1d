/*
 * Hands an updated photo row to DamagesEditFragment.updatePhotos, fitting DamagesEditExtras's
 * updatePhotos or deletePhotos parameter.
 */
package app.damages.edit

import com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.damages.DamagesEditFragment
import inspection5.DamageItem

class UpdatePhotosFunction(val fragment: DamagesEditFragment) : (DamageItem.PhotoItem) -> Unit {
    override fun invoke(photo: DamageItem.PhotoItem) {
        DamagesEditFragment.updatePhotos(fragment, photo)
    }
}
