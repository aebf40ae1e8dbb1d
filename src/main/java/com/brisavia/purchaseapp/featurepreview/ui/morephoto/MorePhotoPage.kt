package com.brisavia.purchaseapp.featurepreview.ui.morephoto

import android.os.Bundle
import android.view.View
import app.base.BaseMvpFragment
import app.base.UiMarker
import app.damage2.PreviewArguments
import app.damage3.PreviewAction
import app.ui.compose.bindClick
import app.util3.ImageLoader
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featurepreview.databinding.FragmentMorePhotoBinding
import com.brisavia.purchaseapp.featurepreview.ui.pager.PreviewViewModel
import dialog.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The "take more photos?" page that follows a confirmed picture of a "show more" area, written from the left-out
 * MorePhotoFragment.kt (another rendering of the MVP base, and of obnonia.PreviewStateHolder, a view model over the
 * preview use case like the pager's PreviewViewModel, which it takes here): the picture under the question; take more
 * returns the page 156, complete the page 155 to the activity.
 */
class MorePhotoFragment : BaseMvpFragment<PreviewViewModel, UiMarker>(R.layout.fragment_more_photo) {

    private val viewModel: PreviewViewModel by viewModel()
    private val binding by viewBinding(FragmentMorePhotoBinding::bind)
    private val previewParams by lazy { arguments?.getParcelable<PreviewArguments>("previewParams") }

    override fun getModel() = viewModel

    override fun renderViewState(state: UiMarker) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            previewParams?.let {
                ImageLoader.loadImageWithOptions(imageContainer, it.currentItem.filePath.path)
                tvTitle.applyTranslation(it.currentItem.carPartTranslationKey, null)
            }
            btnTakeMore.bindClick { viewModel.previewUseCase.execute(PreviewAction.PreviewActivityParams(156, null)) }
            btnComplete.bindClick { viewModel.previewUseCase.execute(PreviewAction.PreviewActivityParams(155, null)) }
            if (previewParams?.currentItem?.carPartTranslationKey == "evneTia_screen_title") {
                tvTitle.applyTranslation("eva_additionPhotos_takeMorePhotosQuestion", null)
                btnComplete.applyTranslation("eva_additionPhotos_complete_button", null)
                btnTakeMore.applyTranslation("eva_additionPhotos_takeMorePhotos_button", null)
            }
        }
    }
}
