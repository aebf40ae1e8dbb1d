/*
 * Shows a captured video in an ExoPlayer view and reports screen views. After the hint views and
 * buttons are wired through the binder, onViewCreated dispatches a CameraRequest carrying the
 * current item's URI. When renderViewState receives a Loaded state, it builds a player, attaches
 * it to the player view, starts playback of the state's URI and dispatches a ChangeTitle with the
 * part's translation key. The player is paused in onPause and released in onDestroyView.
 */
package com.brisavia.purchaseapp.featurepreview.ui.video

import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.View
import com.brisavia.purchaseapp.featurepreview.ui.ViewModelFragment as BaseMvpFragment
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featurepreview.databinding.FragmentVideoPreviewBinding
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import ui.preview.hints.ButtonStateBinder
import app.inspection4.InspectionInfo
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import params.toParameterList
import app.damage2.PreviewArguments
import videopreview.ConfirmVideoAction
import videopreview.DeleteVideoAction
import videopreview.VideoValidationDeps
import viewbinding.viewBinding

class VideoPreviewFragment :
    BaseMvpFragment<VideoPreviewViewModel, VideoPreviewState>(R.layout.fragment_video_preview) {

    companion object {
        /**
         * The view model gets one unqualified dependency and one qualified as "PreviewUseCase".
         * The handler and validation deps are singletons, while each MediaMetadataRetriever
         * request builds a new instance.
         */
        val koinModule = module {
            viewModel { VideoPreviewViewModel(get(), get(named("PreviewUseCase"))) }
            single {
                VideoPreviewCommandHandler()
            }
            factory { MediaMetadataRetriever() }
            single {
                VideoValidationDeps(
                    get(),
                    get(),
                    get(),
                    get(),
                )
            }
        }
    }

    private val binding by viewBinding(FragmentVideoPreviewBinding::bind)

    override val viewModel: VideoPreviewViewModel by viewModel()

    private val buttonStateBinder: ButtonStateBinder by inject()

    private val previewParams: PreviewArguments? by lazy {
        arguments?.getParcelable("previewParams")
    }
    /**
     * Falls back to -1 when the arguments carry no previewParams. The value is also the parameter
     * used to resolve inspectionInfo.
     */
    private val inspectionId by lazy { previewParams?.inspectionId ?: -1 }

    /**
     * Resolved lazily, on first access, which happens in onStart.
     */
    val inspectionInfo by inject<InspectionInfo>(parameters = { inspectionId.toParameterList() })

    val videoValidationDeps: VideoValidationDeps by inject()

    /**
     * Stays null until a Loaded state is rendered, and is kept so onPause and onDestroyView can
     * reach the player.
     */
    private var videoRenderer: SimpleExoPlayer? = null

    override fun renderViewState(viewState: VideoPreviewState) = when (viewState) {
        is VideoPreviewState.Idle -> Unit
        is VideoPreviewState.Loaded -> {
            val videoUri = viewState.uri
            // Nothing is built while the fragment has no activity, which also serves as the
            // player's context.
            activity?.let {
                binding?.playerView?.requestFocus()
                videoRenderer = ExoPlayerFactory.newSimpleInstance(it, DefaultTrackSelector())
                binding?.playerView?.player = videoRenderer
                videoRenderer?.apply {
                    // With a null URI the player is attached but never prepared, so the view shows
                    // no video.
                    if (videoUri != null) {
                        val userAgent = Util.getUserAgent(it, it.packageName)
                        val dataSourceFactory = DefaultDataSourceFactory(it, userAgent)
                        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                            .createMediaSource(videoUri)
                        // Both reset flags are true, so playback starts from position zero with
                        // cleared player state.
                        prepare(mediaSource, true, true)
                        playWhenReady = true
                    }
                }
            }

            // The title is only changed when the current item has a translation key, and this runs
            // on every Loaded render.
            previewParams?.getCurrentItem()?.carPartTranslationKey?.let {
                viewModel.dispatch(AuctionRunningAction.ChangeTitle(it))
            }
            // Keeps this branch's value Unit, matching the other branches of the expression body.
            Unit
        }
        else -> Unit
    }

    override fun onDestroyView() {
        videoRenderer?.apply {
            release()
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Only stops playback; the player is not released here.
        videoRenderer?.playWhenReady = false
    }

    override fun onModelReady() {
    }

    override fun onStart() {
        super.onStart()
        // The event is only tracked when a translation key exists, and it sends that key as
        // "area".
        previewParams?.getCurrentItem()?.carPartTranslationKey?.let { translation ->
            inspectionInfo.tracker.track("VideoPreviewScreenView", hashMapOf(
                "area" to translation,
                "inspection_id" to inspectionInfo.inspectionId
            ))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        buttonStateBinder.showHints(
            view.findViewById(R.id.hintViewAction),
            view.findViewById(R.id.hintViewRetake),
            false,
            previewParams
        )

        // After super.onViewCreated this is the same view passed in, reached through the
        // fragment's view property.
        this.view?.let {
            buttonStateBinder.configureImageButtons(
                it.findViewById<View>(R.id.btnCancel),
                it.findViewById(R.id.buttonRetake),
                it.findViewById(R.id.buttonAction),
                previewParams,
                BackClickAction(this),
                RetakeClickAction(this),
                ConfirmVideoAction(this),
                DeleteVideoAction(this)
            )
        }

        // Dispatched last, after the buttons are wired. The URI is null when there are no preview
        // params or no current item.
        viewModel.dispatch(AuctionRunningAction.CameraRequest(previewParams?.getCurrentItem()?.uri))
    }
}
