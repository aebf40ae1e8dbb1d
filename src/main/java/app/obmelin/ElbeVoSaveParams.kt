/*
 * Bundles an inspection id and a user id with a list of CarPicture values.
 */
package app.obmelin

import app.prirevio.CarPicture

data class ElbeVoSaveParams(
    val inspectionId: Int,
    val userId: Long,
    val list: List<CarPicture>
)
