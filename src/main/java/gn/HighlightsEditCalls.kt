package gn

import android.content.Intent
import app.camera.images.CameraArguments
import app.damages.edit.DamagesEditExtras
import app.flowmodel.FlowModel
import com.brisavia.purchaseapp.commondomain.api.VehicleImagePart
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import inspection5.DamageItem
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights.HighlightsEditFragment
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights.HighlightsEditViewModel
import app.options.EditItemAdapter

/*
 * What the highlight edit screen asks of its photo helper (HighlightsEditMarker), its picker helper (PhotoItemReplacer)
 * and the retake (StartRetakeFlowReference). A highlight's photos come back from the add-photo flow, the camera and the
 * preview as a damage's do, so the marker hands on to DamagesEditExtras.
 */

/** Puts the photo the camera retook (request 673) in place of the one it was taken for. */
internal fun HighlightsEditMarker.replaceEditedPhoto(
    resultCode: Int,
    data: Intent?,
    items: List<DamageItem>,
    updatePhotos: (DamageItem.PhotoItem) -> Unit
) = DamagesEditExtras().updatePhotosFromPreview(resultCode, data, items, updatePhotos)

/** Adds the photos that the add-photo flow returned ([flowList]: its answers) to the highlight's photos. */
internal fun HighlightsEditMarker.addPhotos(items: List<DamageItem>, flowList: List<*>, updatePhotos: (DamageItem.PhotoItem) -> Unit) =
    DamagesEditExtras().updatePhotosFromDamagePhotoItemSelection(flowList, items, updatePhotos)

/** The preview's answer (request 912) for one photo: retake opens the camera for it, delete takes it out. */
internal fun HighlightsEditMarker.handleGalleryResult(
    resultCode: Int,
    data: Intent?,
    items: List<DamageItem>,
    deletePhotos: (DamageItem.PhotoItem) -> Unit,
    startRetakeFlow: (String, Int) -> Unit
) = DamagesEditExtras().handleRetakeOptionResult(items, startRetakeFlow, deletePhotos, resultCode, data)

/**
 * Puts the answers of a picker's flow into the highlight's pickers ([items], the screen's own rows, changed in place):
 * the area flow's chosen area and its part, or the part flow's chosen part (that flow starts at the chosen area).
 */
internal fun PhotoItemReplacer.updateSelection(flowList: List<*>, items: MutableList<DamageItem>, updateHighlights: (List<DamageItem>) -> Unit) {
    val root = flowList.first() as FlowModel.SingleFlowModel
    val pickers = listOf(AREA, CAR_PART)
    @Suppress("UNCHECKED_CAST")
    val rows = items as MutableList<Any>
    var index = if (root.translationKey == AREA) 0 else 1
    var chosen = root.value as? FlowModel.SingleFlowModel
    while (chosen != null && index < pickers.size) {
        PhotoItemReplacer.replaceMatchingItem(pickers[index], chosen.translationKey, rows)
        chosen = chosen.value as? FlowModel.SingleFlowModel
        index++
    }
    updateHighlights(items)
}

private const val AREA = "highlights_area_title"
private const val CAR_PART = "highlights_carPart_title"

internal fun VehicleImagePart.getRawValue(): String = rawValue

/**
 * The camera's arguments for retaking a highlight photo, as app.damages.edit's for a damage photo; [isMultiSelection] is
 * false at its one call, as the camera's own default.
 */
internal fun CameraArguments(
    userId: Long,
    inspectionId: Int,
    section: String,
    part: String,
    translationKey: String?,
    isDamagePhoto: Boolean,
    isBeforeReserve: Boolean,
    isCollectCarInfo: Boolean,
    isBeforeReserveBroker: Boolean,
    isServiceBook: Boolean,
    isInspectionPicture: Boolean,
    damageTranslationKey: Int,
    analyticsSectionKey: AnalyticsDurationSection?,
    isGallery: Boolean,
    isMultiSelection: Boolean
): CameraArguments = app.damages.edit.CameraArguments(
    userId, inspectionId, section, part, translationKey, isDamagePhoto, isBeforeReserve, isCollectCarInfo,
    isBeforeReserveBroker, isServiceBook, isInspectionPicture, damageTranslationKey, analyticsSectionKey, isGallery
)

/** The fragment's photo update (its companion's updateAndRefresh) in the static form its compiled callbacks call. */
internal fun HighlightsEditFragment.Companion.updatePhotos(fragment: HighlightsEditFragment, photoItem: DamageItem.PhotoItem) =
    with(HighlightsEditFragment) { fragment.updateAndRefresh(photoItem) }

/** Shows [list] as the screen's rows (copied first: it may be the adapter's own list, changed in place). */
internal fun EditItemAdapter.submitList(list: List<Any>) {
    val rows = list.filterIsInstance<DamageItem>()
    items.clear()
    items.addAll(rows)
    notifyDataSetChanged()
}

/** The screen's edit listener: its view model, which keeps the highlights the screen shows. */
internal fun HighlightsEditFragment.getEditListener(): HighlightsEditViewModel = viewModel

internal fun HighlightsEditViewModel.onItemsChanged(list: List<Any>) = setHighlights(list.filterIsInstance<DamageItem>())
