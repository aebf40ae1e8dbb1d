package app.camera.result

import app.obmelin.ElbeVoGridParams

/**
 * Receives camera outcomes and photo updates for the pictures grid.
 */
interface ResultCallback {
    fun onResult(resId: Int, root: Long, value: String, context: Boolean)

    fun onPhotoUpdated(key: ElbeVoGridParams)
}
