/*
 * Opens the camera in multi-pick gallery mode for one flow step, stores what was picked and then
 * moves the flow on. The first render loads the step's flow model, the loaded model drives the
 * camera launch, and onActivityResult writes the result under the same flowModelTk before
 * navigating. The view model is built by GalleryViewModelFactory through galleryModule.
 */
package com.brisavia.purchaseapp.featureflowmanager.ui.gallery

import android.content.Intent
import androidx.navigation.fragment.navArgs
import app.auction.tracksflow.CustomAuctionTracksEvent
import app.auction.tracksflow.CustomAuctionTracksViewModel
import app.auction.tracksflow.DefaultViewEvent
import app.auction.tracksflow.FlowModelReceivedEvent
import app.auction.tracksflow.FlowModelReceivedLambda
import app.auction.tracksflow.GalleryFragmentArgs
import app.auction.tracksflow.InitEvent
import app.base.flow.BaseMvpFragment
import app.base.UiMarker
import app.camera.images.CameraArguments
import app.gallery.SetGalleryValueParams
import app.injection2.setGalleryModule
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featurecamera.CameraActivity
import flow.GetFlowModelParams
import flow.NavigationParams
import java.util.UUID
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

class GalleryFragment : BaseMvpFragment(R.layout.fragment_gallery_pick) {

    companion object {
        val galleryModule = module {
            // Adds setGalleryModule to the global Koin context, which must already be started.
            loadKoinModules(setGalleryModule)
            viewModel(definition = GalleryViewModelFactory)
        }
    }

    /**
     * stateViewModel supplies the SavedStateHandle that GalleryViewModelFactory fetches with
     * scope.get().
     */
    override val viewModel: CustomAuctionTracksViewModel by stateViewModel()
    private val args: GalleryFragmentArgs by navArgs()

    @Suppress("UNCHECKED_CAST")
    override fun renderViewState(viewState: UiMarker) {
        // A viewState that is not a CustomAuctionTracksEvent makes this cast throw
        // ClassCastException.
        when(val state = viewState as CustomAuctionTracksEvent) {
            InitEvent -> {
                viewModel.subscribe(
                    viewModel.getFlowModelUseCase(
                        GetFlowModelParams(args.flowModelTk)
                    ),
                    FlowModelReceivedLambda(viewModel)
                )
            }
            DefaultViewEvent -> {
                // Do nothing
            }
            is FlowModelReceivedEvent -> {
                val flowModel = state.flowModel
                // Swapping the state to DefaultViewEvent first means a later render of the current
                // state hits the no-op branch instead of opening the camera again.
                viewModel.liveState.value = DefaultViewEvent
                // Each launch gets a fresh random flowModelId, and a null maxCount is passed as
                // -1, so maxCount 5 gives maxItems 5 and no maxCount gives -1.
                CameraActivity.CameraLauncher.launchFromFragment(
                    fragment = this@GalleryFragment,
                    arguments = CameraArguments(
                        allowMultiple = true,
                        isGalleryFlow = true,
                        fixedTranslationKey = flowModel.translationKey,
                        flowModelId = UUID.randomUUID().toString(),
                        maxItems = flowModel.maxCount ?: -1,
                        analyticsSectionKey = args.analyticsSectionKey,
                        isFromDirectGalleryRequest = true
                    ),
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a string-list extra under "value" is stored; a null Intent or a missing extra skips
        // this write but not the navigation below.
        data?.getStringArrayListExtra("value")?.also {
            viewModel.setPickedItemUseCase(
                SetGalleryValueParams(
                    id = args.flowModelTk,
                    value = it
                )
            )
        }
        // Navigation runs on every result and forwards resultCode, whether or not anything was
        // stored.
        viewModel.navigateUseCase(
            NavigationParams(
                args.flowModelTk,
                true,
                null,
                resultCode
            )
        )
    }
}
