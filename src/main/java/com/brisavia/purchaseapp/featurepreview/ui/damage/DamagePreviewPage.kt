package com.brisavia.purchaseapp.featurepreview.ui.damage

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import app.base.BaseMvpFragment
import app.base.BaseViewModel
import app.base.UiMarker
import app.damage2.DamageItem
import app.damage2.DamagePreviewArguments
import app.damage2.DamagePreviewResult
import app.damage3.DamageResultData
import app.damage3.PhotoDamagePointData
import app.domain.SubscribingUseCase
import app.damage3.PreviewAction
import app.preview.PreviewOutput
import app.util3.ImageLoader
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featurepreview.databinding.FragmentDamagePreviewBinding
import dialog.viewBinding
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import previewui.DamagePreviewCallbacks

/**
 * The one-damage preview page, written from the left-out DamagePreviewFragment.kt and DamagePreviewViewModel.kt (they
 * stand on another rendering of the MVP base, of the preview arguments and of the preview use case's actions): the
 * damage photo with its points; a tapped point enables confirm, which hands the new point to the activity; cancel goes
 * back to the damage list when the page was opened from it, else closes the preview.
 */
class DamagePreviewViewModel(
    private val stateReducer: DamagePreviewReducer,
    private val previewUseCase: SubscribingUseCase<PreviewAction, PreviewOutput>,
) : BaseViewModel<UiMarker>(), DamagePreviewCallbacks {

    override fun initialState(): UiMarker = DamagePreviewState.ReadyState

    override fun onModelReady() {
        stateReducer.presenter = this
        liveState.emit(DamagePreviewState.ReadyState)
    }

    override fun onResult(result: DamagePreviewResult) = previewUseCase.execute(
        PreviewAction.DamageActivityParams(DamageResultData(result.carPartTranslationKey,
            PhotoDamagePointData(result.newDamagePoint.positionX, result.newDamagePoint.positionY)))
    )

    override fun onTranslationSelected(translationKey: String) = previewUseCase.execute(PreviewAction.ChangeTitle(translationKey))

    override fun onPreviewError(errorCode: Int) = previewUseCase.execute(PreviewAction.PreviewActivityParams(0, null))

    fun dispatch(command: PreviewCommand) {
        if (liveState.value is DamagePreviewState) liveState.emit(stateReducer.reduce(command))
    }
}

class DamagePreviewFragment : BaseMvpFragment<DamagePreviewViewModel, UiMarker>(R.layout.fragment_damage_preview) {

    private val binding by viewBinding(FragmentDamagePreviewBinding::bind)
    private val previewArguments by lazy { arguments?.getParcelable<DamagePreviewArguments>("damagePreviewArguments") }
    /** Set when the damage list opened this page: cancel then goes back to it. */
    private val listItem by lazy { arguments?.getParcelable<DamageItem>("damageSingleItemArguments") }
    private val item by lazy { listItem ?: previewArguments?.damageItems?.get(0) }
    private val viewModel by viewModel<DamagePreviewViewModel>()
    private val navController by lazy { activity?.let { Navigation.findNavController(it, R.id.previewNavHost) } }

    override fun getModel() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        item?.let { viewModel.dispatch(PreviewCommand.ShowImage(it)) }
        binding?.run {
            btnAction.setOnClickListener {
                val point = photoView.getNewDamagePoint()
                val key = item?.carPartTranslationKey
                if (point != null && key != null) viewModel.dispatch(PreviewCommand.Confirm(DamagePreviewResult(key, point)))
            }
            previewArguments?.let { btnAction.visibility = if (it.newPointAddEnabled) View.VISIBLE else View.GONE }
            btnCancel.setOnClickListener { viewModel.dispatch(PreviewCommand.Cancel(listItem != null)) }
            previewArguments?.let { photoView.setAddNewEnabled(it.newPointAddEnabled) }
        }
    }

    override fun renderViewState(state: UiMarker) {
        when (state) {
            is DamagePreviewState.SHOW_IMAGE -> binding?.let { binding ->
                ImageLoader.loadDamageImage(binding.photoView, state.item.filePath)
                state.item.damagePoints?.let { binding.photoView.updateMarkers(it) }
                binding.photoView.setDamageCreateListener(ButtonEnablerListener(binding))
            }
            is DamagePreviewState.ParentNavigationState -> navController?.navigate(
                R.id.action_single_damage_to_parent,
                Bundle().apply {
                    previewArguments?.let {
                        putParcelable("damagePreviewArguments",
                            DamagePreviewArguments(it.damageItems, it.withAnimation, item?.carPartTranslationKey, true))
                    }
                },
                null,
            )
            else -> Unit
        }
    }

    companion object {
        val diModule = module {
            viewModel { DamagePreviewViewModel(get(), get(named("PreviewUseCase"))) }
            single { DamagePreviewReducer() }
        }
    }
}
