package com.brisavia.purchaseapp.featurepreview.ui.video

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.base.BaseMvpFragment
import app.base.BaseViewModel
import app.base.UiMarker
import app.di26.CompositeDependencyFactory
import app.damage2.PreviewArguments
import app.domain.SubscribingUseCase
import app.inspection4.InspectionInfo
import app.damage3.PreviewAction
import app.preview.PreviewOutput
import app.ui.compose.showMessage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featurepreview.databinding.FragmentVideoPreviewBinding
import dialog.DialogBuilder
import dialog.viewBinding
import injection.inspectionParameters
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ui.preview.hints.ButtonStateBinder
import videopreview.VideoPreviewCallback
import videopreview.VideoValidationDeps

/**
 * The video preview page, written from the left-out VideoPreviewFragment.kt, VideoPreviewViewModel.kt and the actions
 * of videopreview (ConfirmVideoAction, DeleteVideoAction): they stand on another rendering of the MVP base and on
 * ExoPlayer 2.11, which no registry serves, so the page plays the video in the framework's VideoView. Back, retake,
 * confirm and delete reach the activity as the pages 0, 102, 101 and 103 (VideoPreviewCommandHandler).
 */
class VideoPreviewViewModel(
    val handler: VideoPreviewCommandHandler?,
    val previewUseCase: SubscribingUseCase<PreviewAction, PreviewOutput>,
) : BaseViewModel<UiMarker>(), VideoPreviewCallback {

    override fun initialState(): UiMarker = VideoPreviewState.Initial

    override fun onIndexChanged(index: Int) = previewUseCase.execute(PreviewAction.PreviewActivityParams(index, null))

    override fun onMessage(message: String) = previewUseCase.execute(PreviewAction.ChangeTitle(message))

    override fun onModelReady() {
        handler?.listener = this
    }

    override fun onCleared() {
        handler?.listener = null
        super.onCleared()
    }

    fun dispatch(command: AuctionRunningAction) {
        if (liveState.value != null) handler?.reduce(command)?.let { liveState.emit(it) }
    }
}

class VideoPreviewFragment : BaseMvpFragment<VideoPreviewViewModel, UiMarker>(R.layout.fragment_video_preview) {

    companion object {
        val koinModule = module {
            viewModel { VideoPreviewViewModel(get(), get(named("PreviewUseCase"))) }
            single { VideoPreviewCommandHandler() }
            factory { MediaMetadataRetriever() }
            single { VideoValidationDeps(get(), get(), get(), get()) }
            // the video limits' provider (app.di26's definition of it, in its not-yet comment, names other arguments)
            factory { CompositeDependencyFactory(this, it) }
        }
    }

    private val binding by viewBinding(FragmentVideoPreviewBinding::bind)
    val viewModel: VideoPreviewViewModel by viewModel()
    private val buttonStateBinder: ButtonStateBinder by inject()
    private val validationDeps: VideoValidationDeps by inject()
    private val previewParams: PreviewArguments? by lazy { arguments?.getParcelable("previewParams") }
    val inspectionInfo: InspectionInfo by inject { inspectionParameters(previewParams?.inspectionId ?: -1) }

    override fun getModel() = viewModel

    override fun renderViewState(state: UiMarker) {
        if (state !is VideoPreviewState.Loaded) return
        binding?.playerView?.run {
            requestFocus()
            state.uri?.let { setVideoURI(it); start() }
        }
        previewParams?.currentItem?.carPartTranslationKey?.let { viewModel.dispatch(AuctionRunningAction.ChangeTitle(it)) }
    }

    override fun onPause() {
        super.onPause()
        binding?.playerView?.pause()
    }

    override fun onDestroyView() {
        binding?.playerView?.stopPlayback()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        track("VideoPreviewScreenView")
    }

    private fun track(event: String) {
        previewParams?.currentItem?.carPartTranslationKey?.let {
            inspectionInfo.tracker.track(event, params = hashMapOf("area" to it, "inspection_id" to inspectionInfo.inspectionId))
        }
    }

    /** The configured duration and size limits: the message of the first exceeded, or null. */
    private fun limitMessage(uri: Uri): String? = with(validationDeps) {
        mediaMetadataRetriever.setDataSource(context, uri)
        val seconds = (mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L) / 1000
        val limits = videoConfigProvider.getVideoProperties()
        if (limits.second != null && seconds > limits.second!!) {
            return translationsWrapper.getLabel("elbeVo_video_durationExceedsLimit_message")
        }
        val size = activity?.contentResolver?.openFileDescriptor(uri, "r")?.use { it.statSize } ?: 0L
        if (limits.first != null && size > limits.first!! * 1_048_576L) {
            translationsWrapper.getLabel("elbeVo_video_sizeExceedsLimit_message")
        } else null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buttonStateBinder.showHints(view.findViewById(R.id.hintViewAction), view.findViewById(R.id.hintViewRetake), false, previewParams)
        ButtonStateBinder.configureImageButtons(
            view.findViewById(R.id.btnCancel),
            view.findViewById(R.id.buttonRetake),
            view.findViewById(R.id.buttonAction),
            previewParams,
            onCancel = BackClickAction(this)::invoke,
            onRetake = {
                track("VideoPreview_RetakeClick")
                viewModel.dispatch(AuctionRunningAction.EmptyEvent)
            },
            onConfirm = {
                val message = previewParams?.currentItem?.filePath?.let { limitMessage(it) }
                if (message == null) {
                    track("VideoPreview_ConfirmClick")
                    viewModel.dispatch(AuctionRunningAction.DismissAction)
                } else {
                    this.view?.let { showMessage(it, message) }
                }
            },
            onDelete = {
                track("VideoPreview_DeleteClick")
                context?.let {
                    DialogBuilder(it, "confirmVideo_deleteAlert_title", "confirmVideo_deleteAlert_body",
                        "confirmPhoto_deleteAlert_yes", "confirmPhoto_deleteAlert_no",
                        { _, _ -> viewModel.dispatch(AuctionRunningAction.CancelAuctionAction) }).create().show()
                }
            },
        )
        viewModel.dispatch(AuctionRunningAction.CameraRequest(previewParams?.currentItem?.filePath))
    }
}
