/*
 * Handles the delete tap on a video preview. It tracks the click when the current item has a part
 * key, then shows a confirmation dialog. The dialog's positive button hands deletion to
 * DeleteConfirmListener, so nothing is deleted here directly.
 */
package videopreview

import com.brisavia.purchaseapp.featurepreview.ui.video.VideoPreviewFragment
import dialog.DialogBuilder

class DeleteVideoAction(
    private val fragment: VideoPreviewFragment
) : () -> Unit {
    override fun invoke() {
        val part = fragment.getPreviewArguments()?.getCurrentItem()?.carPartTranslationKey
        if (part != null) {
            fragment.inspectionInfo.value.tracker.track(
                "VideoPreview_DeleteClick", hashMapOf(
                    "area" to part,
                    "inspection_id" to fragment.inspectionInfo.value.inspectionId
                )
            )
        }
        // A detached fragment has no context, so the tap is only tracked and no dialog appears.
        fragment.context?.let { context ->
            DialogBuilder(
                context = context,
                titleTranslation = "confirmVideo_deleteAlert_title",
                messageTranslation = "confirmVideo_deleteAlert_body",
                positiveTranslation = "confirmPhoto_deleteAlert_yes",
                negativeTranslation = "confirmPhoto_deleteAlert_no",
                positiveButtonListener = DeleteConfirmListener(fragment)
            ).createWithDefaults().show()
        }
    }
}
