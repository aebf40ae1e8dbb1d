/*
 * Implementers receive an inspection item's result and load data for given grid parameters.
 */
package app.camera.result

import app.obmelin.ElbeVoGridParams

interface ResultCallback {
    fun onResult(inspectionId: Int, userId: Long, itemTK: String?, isPhoto: Boolean)

    fun obtainData(params: ElbeVoGridParams)
}
