package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import android.net.Uri
import app.camera.result.ResultModel
import app.prirevio.PictureType
import com.brisavia.purchaseapp.featurecamera.CameraActivity
import java.io.File

/**
 * Hands the camera's and the preview's results to the grid: a taken picture fills its slot (and the camera moves on to
 * the next empty one), a retake opens the camera again and a deleted picture empties its slot and removes its file.
 * The slot is the one whose translation key the result carries as its "area".
 */
class ElbeVoResultHandler {

    fun handleResult(result: ResultModel) = with(result) {
        if (requestCode != CameraActivity.REQUEST_CODE && requestCode != PREVIEW_REQUEST_CODE) return@with
        val extras = data?.extras ?: return@with
        val itemTK = extras.getString("area", "")
        when (resultCode) {
            CameraActivity.RESULT_IMAGES -> extras.getStringArrayList("value")?.firstOrNull()?.let { path ->
                model.dispatch(ElbeVoGridAction.UpdateGridItem(itemTK, Uri.fromFile(File(path))))
            }
            RESULT_RETAKE -> model.dispatch(ElbeVoGridAction.Retake(itemTK))
            RESULT_DELETED -> {
                val item = adapter.dataManager.findItemByTk(itemTK, adapter.gridItems)
                val isPhoto = item?.carPicture?.type != PictureType.VIDEO
                model.dispatch(ElbeVoGridAction.DeleteLocalFile(userId, inspectionId, itemTK, isPhoto))
            }
        }
    }

    private companion object {
        /** PreviewActivity's request code; its results: 102 the picture is to be taken again, 103 it was deleted. */
        const val PREVIEW_REQUEST_CODE = 912
        const val RESULT_RETAKE = 102
        const val RESULT_DELETED = 103
    }
}
