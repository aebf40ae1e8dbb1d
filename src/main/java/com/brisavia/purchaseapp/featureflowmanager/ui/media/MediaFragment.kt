/*
 * Opens the camera for a single media item in one flow step and stores the chosen value before
 * moving the flow on. The first render loads the flow model, the loaded model triggers the camera
 * launch, and onActivityResult saves the returned string under flowModelTk and then navigates.
 * MediaViewModelFactory builds the FlowViewModel through mediaModule.
 */
package com.brisavia.purchaseapp.featureflowmanager.ui.media

import android.content.Intent
import androidx.navigation.fragment.navArgs
import app.base.flow.BaseMvpFragment
import app.base.UiMarker
import app.camera.images.CameraArguments
import app.image.SetSingleImageParams
import app.injection2.setMediaValueModule
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featurecamera.CameraActivity
import flow.GetFlowModelParams
import flow.NavigationParams
import flow.ui.DataReceivedEvent
import flow.ui.DataReceivedObserver
import flow.ui.FlowEvent
import flow.ui.FlowViewModel
import flow.ui.InitialLoadEvent
import flow.ui.MediaFragmentArgs
import flow.ui.NoEffect
import java.util.UUID
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

class MediaFragment : BaseMvpFragment(R.layout.fragment_gallery_pick) {

    companion object {
        val mediaModule = module {
            // Adds setMediaValueModule to the global Koin context, which must already be started.
            loadKoinModules(setMediaValueModule)
            viewModel(definition = MediaViewModelFactory)
        }
    }

    override val viewModel: FlowViewModel by stateViewModel()
    private val args: MediaFragmentArgs by navArgs()

    @Suppress("UNCHECKED_CAST")
    override fun renderViewState(viewState: UiMarker) {
        // A viewState that is not a FlowEvent makes this cast throw ClassCastException.
        when(val state = viewState as FlowEvent) {
            InitialLoadEvent -> {
                viewModel.subscribe(
                    viewModel.getFlowModelUseCase(
                        GetFlowModelParams(args.flowModelTk)
                    ),
                    DataReceivedObserver(viewModel)
                )
            }
            NoEffect -> {
                // Do nothing
            }
            is DataReceivedEvent -> {
                val flowModel = state.flowModel
                // Setting NoEffect before launching keeps a repeat render of this state from
                // opening the camera a second time.
                viewModel.liveState.value = NoEffect
                // Single-pick launch with no maxItems, and each launch gets a fresh random
                // flowModelId.
                CameraActivity.CameraLauncher.launchFromFragment(
                    fragment = this@MediaFragment,
                    arguments = CameraArguments(
                        allowMultiple = false,
                        fixedTranslationKey = flowModel.translationKey,
                        flowModelId = UUID.randomUUID().toString(),
                        isMediaFlow = true,
                        isFromDirectGalleryRequest = true,
                        analyticsSectionKey = args.analyticsSectionKey
                    ),
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reads one string, not a list; a null Intent or missing extra skips storing but still
        // navigates.
        data?.getStringExtra("value")?.also {
            viewModel.setPickedItemUseCase(
                SetSingleImageParams(
                    id = args.flowModelTk,
                    value = it
                )
            )
        }
        // Navigation runs on every result and passes null in the place where the gallery screen
        // passes resultCode.
        viewModel.navigateUseCase(
            NavigationParams(
                args.flowModelTk,
                true,
                null,
                null
            )
        )
    }
}
