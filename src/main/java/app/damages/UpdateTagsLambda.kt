/*
 * Passes a position and its new photo list to the adapter, then reloads the damages without
 * restarting, in that order on every call.
 */
package app.damages

import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import com.brisavia.purchaseapp.featuredamagesconditionspi.ui.damages.DamagesFragment

class UpdateTagsLambda(private val fragment: DamagesFragment) :
    (Int, List<VehicleImageInput>) -> Unit {
    override fun invoke(index: Int, photos: List<VehicleImageInput>) {
        fragment.adapter.updatePhotos(index, photos)
        fragment.loadDamages(start = false)
    }
}
