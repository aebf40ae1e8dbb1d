/*
 * Scores how complete an inspection's vehicle pictures are, scaled by 100 into a percentage.
 * computeRatio loads the inspection for the sync params' inspection and user IDs and ignores
 * navigation system and trunk pictures. It then rates each remaining picture by whether its
 * absoluteUrl passes isMeaningfulString, against a base of twelve.
 */
package app.vehicle.completeness

import app.sync3.SyncCompletionCalculator
import app.sync4.SyncParams
import com.brisavia.purchaseapp.commondomain.api.VehicleImageArea
import com.brisavia.purchaseapp.db.database.DatabaseApi

/**
 * Number of pictures the ratio is based on; trunk and navigation system pictures are not counted.
 */
private const val BASE_PICTURE_COUNT = 12

class PictureCompletenessScorer : SyncCompletionCalculator() {

    override fun computeRatio(syncParams: SyncParams, db: DatabaseApi): Float =
        db.inspectionServiceApi().fetch(
            syncParams.inspectionId,
            syncParams.syncUserId
        )
            .asFloatOrZero {
                if (it.elbeVo.isNotEmpty()) {
                    it.elbeVo.filter { picture ->
                        picture.area != VehicleImageArea.NAVIGATION_SYSTEM.name && picture.area != VehicleImageArea.TRUNK.name
                    }.map { picture -> picture.absoluteUrl.isMeaningfulString() }
                        .toMutableList().apply {
                            // Pads the list with false up to twelve entries, so missing pictures
                            // lower the score; for example, 9 pictures get 3 false entries. With
                            // more than twelve entries, repeat gets a negative count and adds
                            // nothing.
                            repeat(BASE_PICTURE_COUNT - this.size) { add(false) }
                        }.ratioOfTrue()
                } else {
                    // An inspection with no pictures at all scores 0 without padding.
                    0f
                }
            } * 100f
}
