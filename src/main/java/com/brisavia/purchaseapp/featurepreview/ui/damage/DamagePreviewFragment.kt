/*
 * Shows the photo of one damage item with its markers, and wires the action and cancel buttons to
 * listeners that receive this fragment. When the view is created, it resolves the item from the
 * arguments and dispatches ShowImage to the view model. The reducer's states come back through
 * renderViewState, which either draws the image or navigates to the parent screen. The Koin module
 * below supplies the view model and one shared reducer.
 */
package com.brisavia.purchaseapp.featurepreview.ui.damage

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import com.brisavia.purchaseapp.featurepreview.ui.PreviewPageFragment as BaseMvpFragment
import app.base.UiMarker
import dialog.FragmentBindingFactory
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featurepreview.databinding.FragmentDamagePreviewBinding
import app.damage2.DamageItem
import app.damage2.DamagePreviewArguments
import imageloading.loadDamageImage
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import previewui.ActionClickListener
import previewui.CancelClickListener

class DamagePreviewFragment : BaseMvpFragment(R.layout.fragment_damage_preview) {

    private val bindingDelegate = FragmentBindingFactory.create(this, FragmentDamagePreviewBinding::bind)

    /**
     * Read once, on first access; null when the fragment has no arguments or the key is absent.
     */
    val previewArguments by lazy {
        arguments?.getParcelable<DamagePreviewArguments>("damagePreviewArguments")
    }
    /**
     * Prefers an item passed in directly. Otherwise it takes index 0 of the preview list, so that
     * list must hold at least one item for this fallback.
     */
    val singleItemArguments by lazy {
        arguments?.getParcelable<DamageItem>("damageSingleItemArguments") ?: previewArguments?.damageItems?.get(0)
    }

    val viewModel by viewModel<DamagePreviewViewModel>()
    /**
     * Null when no activity is attached, and then parent navigation is skipped.
     */
    private val navController by lazy { activity?.let { Navigation.findNavController(it, R.id.previewNavHost) } }

    /**
     * Every use below checks for null first, so view setup is skipped when no binding is
     * available.
     */
    val binding: FragmentDamagePreviewBinding?
        get() = bindingDelegate.getBinding()

    override fun createViewModel() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a resolvable item nothing is dispatched, so no image is requested.
        singleItemArguments?.let {
            viewModel.dispatch(PreviewCommand.ShowImage(it))
        }

        binding?.let { binding ->
            binding.btnAction?.setOnClickListener(ActionClickListener(this))
        }

        // Without preview arguments the button keeps its layout visibility. With them, it shows
        // only when adding new points is allowed.
        previewArguments?.let { previewArgs ->
            binding?.let { binding ->
                binding.btnAction.visibility = if (previewArgs.newPointAddEnabled) View.VISIBLE else View.GONE
            }
        }

        binding?.let { binding ->
            binding.btnCancel?.setOnClickListener(CancelClickListener(this))
        }

        // Uses the same flag as the button visibility above, so the photo view accepts new points
        // exactly when the action button is shown.
        previewArguments?.let { previewArgs ->
            binding?.let { binding ->
                binding.photoView?.setAddNewEnabled(previewArgs.newPointAddEnabled)
            }
        }
    }

    override fun onModelReady() {
        // No actions
    }

    /**
     * Receives states from the view model; the ready and dismissed states need no view work here.
     */
    override fun renderViewState(viewState: UiMarker) {
        when (viewState) {
            is DamagePreviewState.DismissedState, is DamagePreviewState.ReadyState -> Unit // no actions

            is DamagePreviewState.SHOW_IMAGE -> {
                val item = viewState.item
                binding?.let { binding ->
                    loadDamageImage(binding.photoView, item.filePath)
                    // Markers are updated only when the item carries points; a null list leaves
                    // the view's current markers unchanged.
                    item.damagePoints?.let { points ->
                        binding.photoView.updateMarkers(points)
                    }
                    // Creating a damage point on the photo view then enables the action button.
                    binding.photoView.setDamageCreateListener(ButtonEnablerListener(binding))
                }
            }

            is DamagePreviewState.ParentNavigationState -> {
                // Rebuilds the parent's arguments with the same item list, with animation on and
                // point adding always allowed. If this fragment had no preview arguments, the
                // bundle stays empty.
                val bundle = Bundle().apply {
                    previewArguments?.let { previewArguments ->
                        putParcelable(
                            "damagePreviewArguments",
                            DamagePreviewArguments(
                                damageItems = previewArguments.damageItems,
                                withAnimation = true,
                                // translation from the preview item
                                activeCarPartTranslationKey = singleItemArguments?.carPartTranslationKey,
                                newPointAddEnabled = true
                            )
                        )
                    }
                }
                // Runs only when an activity, and so a controller, is present.
                navController?.navigate(R.id.action_single_damage_to_parent, bundle, null)
            }
        }
    }

    companion object {
        /**
         * Both are singles, so one reducer is shared, and each view model reaching onModelReady
         * replaces its presenter. The view model's second dependency is the use case registered
         * under the name PreviewUseCase.
         */
        val diModule = module {
            single { DamagePreviewViewModel(get(), get(named("PreviewUseCase"))) }
            single { DamagePreviewReducer() }
        }
    }
}
