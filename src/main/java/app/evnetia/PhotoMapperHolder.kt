package app.evnetia

import android.app.Activity
import android.content.Intent

/**
 * Holds the mapper that PhotoSelectionListener uses to build preview items.
 */
class PhotoMapperHolder(val evneTiaMapper: AdditionalPhotoMapper) {

    /**
     * The preview's answer for one photo: a retake asks for the camera with the photo's hash ("parent_tk") and
     * position ("progress"); a removal names the position ("position").
     */
    fun onPhotoResult(
        resultCode: Int,
        data: Intent?,
        retakeCallback: (String, Int) -> Unit,
        removePhotoCallback: (Int) -> Unit
    ) {
        if (resultCode == Activity.RESULT_CANCELED || data == null) return
        val parentTk = data.getStringExtra("parent_tk")
        if (parentTk != null) {
            retakeCallback(parentTk, data.getIntExtra("progress", 0))
        } else if (data.hasExtra("position")) {
            removePhotoCallback(data.getIntExtra("position", -1))
        }
    }
}
