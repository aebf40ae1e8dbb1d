/*
 * Handles the confirm tap on a video preview. The current item's video is checked against the
 * configured maximum duration and file size. Only if both checks pass is a click tracked and a
 * confirm action sent to the view model; a failing check shows its translated message on the
 * fragment's view instead. Either limit left null in the config turns that check off.
 */
package videopreview

import android.media.MediaMetadataRetriever
import app.ui.compose.showMessage
import com.brisavia.purchaseapp.featurepreview.ui.video.VideoPreviewAction
import com.brisavia.purchaseapp.featurepreview.ui.video.VideoPreviewFragment

class ConfirmVideoAction(
    private val fragment: VideoPreviewFragment
) : () -> Unit {
    override fun invoke() {
        // Verify the provided data before confirming
        val deps = fragment.validationDeps.value
        val uri = fragment.getPreviewArguments()?.getCurrentItem()?.filePath
        val contentResolver = fragment.activity?.contentResolver

        val message: String? = if (uri != null) {
            val retriever = deps.mediaMetadataRetriever
            retriever.setDataSource(deps.context, uri)

            // Missing duration metadata reads as 0 ms, so the duration check passes.
            val durationMs =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()
                    ?: 0L

            val maxDuration = deps.videoConfigProvider.getVideoProperties().maxDurationSeconds
            // Integer division truncates: with a 30 s limit, 30999 ms gives 30 and passes, while
            // 31000 ms gives 31 and fails.
            if (maxDuration != null && durationMs / 1000 > maxDuration) {
                deps.translationsWrapper.getLabel("elbeVo_video_durationExceedsLimit_message")
            } else {
                val descriptor = contentResolver?.openFileDescriptor(uri, "r")
                // Without an activity or a descriptor the size counts as 0, so the size check
                // passes.
                val fileSize = descriptor?.statSize ?: 0L
                descriptor?.close()
                val maxFileSize = deps.videoConfigProvider.getVideoProperties().maxSizeMb
                // Megabytes become bytes by 1048576, so a 50 MB limit allows up to 52428800 bytes.
                if (maxFileSize != null && fileSize > maxFileSize * 1_048_576) {
                    deps.translationsWrapper.getLabel("elbeVo_video_sizeExceedsLimit_message")
                } else {
                    null
                }
            }
        } else {
            // With no file path nothing is validated and confirmation goes ahead.
            null
        }

        if (message == null) {
            val part = fragment.getPreviewArguments()?.getCurrentItem()?.carPartTranslationKey
            // A missing part key only skips tracking; the confirm action is still sent.
            if (part != null) {
                fragment.inspectionInfo.value.tracker.track(
                    "VideoPreview_ConfirmClick", hashMapOf(
                        "area" to part,
                        "inspection_id" to fragment.inspectionInfo.value.inspectionId
                    )
                )
            }
            fragment.viewModel.sendAction(VideoPreviewAction.ConfirmVideo)
        } else {
            fragment.view?.run {
                showMessage(this, message)
            }
        }
        return
    }
}
