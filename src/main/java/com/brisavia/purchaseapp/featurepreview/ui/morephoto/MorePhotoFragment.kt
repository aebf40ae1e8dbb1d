/*
 * Shows a captured photo with its part title and offers two choices: take more photos or complete.
 * The photo and title come from the PreviewArguments in the fragment arguments. Each button sends
 * a LoadPageAction through the view model's use case. The PreviewStateHolder is resolved by Koin,
 * so photoModule must be loaded for the viewModel() delegate to find it.
 */
package com.brisavia.purchaseapp.featurepreview.ui.morephoto

import android.os.Bundle
import android.view.View
import com.brisavia.purchaseapp.featurepreview.ui.PreviewStateFragment as BaseMvpFragment
import com.brisavia.purchaseapp.featurepreview.ui.UiViewModel as BaseViewModel
import app.damage2.PreviewArguments
import app.preview.PreviewAction
import app.ui.compose.bindClick
import app.util3.ImageLoader
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featurepreview.databinding.FragmentMorePhotoBinding
import dialog.viewBinding
import obnonia.PreviewInitialState
import obnonia.PreviewState
import obnonia.PreviewStateHolder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.dsl.module

class MorePhotoFragment : BaseMvpFragment<PreviewState>(R.layout.fragment_more_photo) {

    private val viewModel: PreviewStateHolder by viewModel()
    private val bindingDelegate = viewBinding(FragmentMorePhotoBinding::bind)

    /**
     * Read once on first access. It is null when there are no arguments or no value under
     * "previewParams", and then the image and title stay unset.
     */
    private val previewParams by lazy {
        arguments?.getParcelable<PreviewArguments>("previewParams")
    }

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun render(viewState: PreviewState) {
        when (viewState) {
            PreviewInitialState -> {
            }
            else -> {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When binding() returns null, all of this setup is skipped, including both click
        // handlers.
        bindingDelegate.binding()?.apply {
            previewParams?.let { params ->
                val photo = params.currentItem.filePath
                ImageLoader.loadImageWithOptions(imageContainer, photo.path)
                val title = params.currentItem.carPartTranslationKey
                tvTitle.applyTranslation(title, null)
            }
            btnTakeMore.bindClick {
                // This number is the only difference between the actions that the two buttons
                // send.
                viewModel.previewUseCase.execute(PreviewAction.LoadPageAction(156, null))
            }
            btnComplete.bindClick {
                viewModel.previewUseCase.execute(PreviewAction.LoadPageAction(155, null))
            }
        }

        // Runs after the general setup, so for this key these translations replace the part title
        // and both button labels.
        when (previewParams?.currentItem?.carPartTranslationKey) {
            "evneTia_screen_title" -> {
                bindingDelegate.binding()?.apply {
                    tvTitle.applyTranslation("eva_additionPhotos_takeMorePhotosQuestion", null)
                    btnComplete.applyTranslation("eva_additionPhotos_complete_button", null)
                    btnTakeMore.applyTranslation("eva_additionPhotos_takeMorePhotos_button", null)
                }
            }
        }
    }

    companion object {
        /**
         * Makes PreviewViewModelDefinition the factory behind this fragment's viewModel()
         * delegate.
         */
        val photoModule = module {
            viewModel(definition = PreviewViewModelDefinition)
        }
    }
}
