package app.evaluation.sync

import com.brisavia.purchaseapp.db.common.models.VehicleImageInput

/** The picture's url, under the name CarPictureCombiner reads. */
internal val VehicleImageInput.imageUrl: String
    get() = absoluteUrl
