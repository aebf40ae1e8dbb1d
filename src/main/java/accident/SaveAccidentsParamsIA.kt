/*
 * Bundles an accident with its inspection and user for saving; confirmed defaults to false.
 */
package accident

import app.accident.model.AccidentIA

data class SaveAccidentsParams(
    val inspectionId: Int,
    val userId: Long,
    val accident: AccidentIA,
    val confirmed: Boolean = false,
)
