/*
 * Sealed set of actions for a photo grid screen: each is a data class holding what one request
 * needs, apart from the payload-free Discard. A when over them can be exhaustive without an else
 * branch.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import app.obmelin.ElbeVoGridParams
import android.net.Uri
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import app.camera.result.GridItem

sealed class ElbeVoGridAction {
    data class GetData(val params: ElbeVoGridParams) : ElbeVoGridAction()
    data class DeleteLocalFile(
        val userId: Long,
        val inspectionId: Int,
        val itemTK: String,
        val isPhoto: Boolean
    ) : ElbeVoGridAction()

    /**
     * Items are keyed by the itemTK string here and in the other actions that target one item.
     */
    data class UpdateGridItem(val itemTK: String, val uri: Uri) :
        ElbeVoGridAction()

    data class ShowPreview(
        val gridItem: GridItem,
        val inspectionId: Int,
        val position: Int, val targetPhoto: Uri, val shouldAddSplitFile : Boolean,
        val analyticsSection: AnalyticsDurationSection
    ) : ElbeVoGridAction()

    /**
     * Only shouldAddSplitFile (true) and showPortrait (false) have defaults, so callers must give
     * every other field.
     */
    data class ShowCamera(
        val gridItem: GridItem,
        val inspectionId: Int,
        val userId: Long,
        val shouldAddSplitFile: Boolean = true,
        val showPortrait: Boolean = false,
        val analyticsSection: AnalyticsDurationSection
    ) : ElbeVoGridAction()
    data class Retake(val itemTK: String) : ElbeVoGridAction()
    data class MarkAsSkipped(val itemTK: String) : ElbeVoGridAction()

    object Discard : ElbeVoGridAction()
}
