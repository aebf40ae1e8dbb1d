/*
 * Lets the user pick which kind of evaluation to start, from the inspection types the view model
 * reports. The companion Koin module supplies a TrackerHolder and an EvaluationTypeViewModel built
 * on a named use case. Each emitted view state toggles the progress bar, then either navigates
 * straight on when exactly one type exists or shows one button per available type.
 * navigateToEvaluation stores the chosen type as a default argument on the navigation graph, pops
 * the current destination, then opens the locations screen.
 */
package com.brisavia.purchaseapp.featurestartnewinspection.ui.evaluationtype

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavType
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.MerchantInspectionTypeName
import com.brisavia.purchaseapp.commonui.navigation.args.EvaluationType
import databinding.FragmentEvaluationTypeBinding
import app.inspection.evaluationtype.CustomEvaClickListener
import app.inspection.evaluationtype.EmptyInspectionTypesException
import app.inspection.evaluationtype.EvaluationTypeViewModel
import app.inspection.evaluationtype.EvaluationTypeViewState
import app.inspection.evaluationtype.FullEvaClickListener
import app.inspection.evaluationtype.InspectionTypeNotSupportedException
import app.inspection.evaluationtype.PriceIndicatorClickListener
import app.inspection.evaluationtype.TrackerHolder
import extensions.bindClickListener
import extensions.collectInViewLifecycle
import app.ui.compose.lazyNavGraphViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import lanvilia.TranslationsWrapper
import dialog.viewBinding

class EvaluationTypeFragment : Fragment(R.layout.fragment_evaluation_type) {

    companion object {
        @JvmField
        val evaluationModule = module {
            // A factory definition, so each injection gets a new TrackerHolder.
            factory {
                TrackerHolder(get())
            }

            // Resolution fails unless some loaded module defines the use case under this exact
            // qualifier.
            viewModel {
                EvaluationTypeViewModel(
                    get(named("NAME_USER_INSPECTION_TYPES_USE_CASE"))
                )
            }
        }
    }

    private val viewModel: EvaluationTypeViewModel by viewModel()
    private val navController: NavController by lazyNavGraphViewModel(R.id.navHostCarDetailsFragment)
    private val translations: TranslationsWrapper by inject()
    internal val evaluationService: TrackerHolder by inject()

    private val bindingDelegate = viewBinding(FragmentEvaluationTypeBinding::bind)

    /**
     * Nullable, so every view access below uses safe calls and is skipped when no binding is
     * returned.
     */
    private val binding: FragmentEvaluationTypeBinding?
        get() = bindingDelegate.getValue(this, ::binding)

    internal fun navigateToEvaluation(evaluationType: EvaluationType) {
        // The chosen type is passed on as a default argument of the navigation graph
        navController.graph.addArgument(
            "EVALUATION_TYPE",
            NavArgument.Builder()
                .setType(NavType.EnumType(EvaluationType::class.java))
                .setDefaultValue(evaluationType)
                .setIsNullable(false)
                .build()
        )
        // Popping first removes the current destination, so going back from the locations screen
        // does not land on it.
        navController.popBackStack()
        // The fragment's own arguments are forwarded unchanged; the evaluation type reaches the
        // target only through the graph default set above.
        navController.navigate(R.id.display_locations_fragment, arguments, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.fullEvaluationButton?.bindClickListener(FullEvaClickListener(this))
        binding?.volvoWalkInButton?.bindClickListener(CustomEvaClickListener(this))
        binding?.shortEvaluationButton?.bindClickListener(PriceIndicatorClickListener(this))

        binding?.message?.apply {
            // getDimension returns pixels as a Float; toInt truncates any fraction.
            val padding = this@EvaluationTypeFragment.resources.getDimension(R.dimen.padding_extra_large).toInt()
            setPadding(padding, 0, padding, 0)
        }
        binding?.message?.gravity = Gravity.CENTER_HORIZONTAL

        // renderViewState is called with each state the flow emits.
        collectInViewLifecycle(viewModel.stateFlow(), ::renderViewState)
    }

    private fun renderViewState(viewState: EvaluationTypeViewState) {
        // Set before the loading check so the spinner also hides once loading ends.
        binding?.progressBar?.isVisible = viewState.isLoading
        val inspectionTypes = viewState.inspectionTypes
        // A null or empty list is treated as an error and thrown from the collector, not rendered
        // as an empty screen, once the types have loaded.
        if (viewState.isLoading) return
        if (inspectionTypes.isNullOrEmpty()) {
            throw EmptyInspectionTypesException()
        }
        // A single type skips the choice: for example a list holding only WALKIN maps to
        // FULL_EVA_VOLVO and navigates without showing any button.
        if (inspectionTypes.size == 1) {
            val type = when (inspectionTypes.first().type) {
                MerchantInspectionTypeName.FULL -> EvaluationType.FULL_EVA
                MerchantInspectionTypeName.WALKIN -> EvaluationType.FULL_EVA_VOLVO
                MerchantInspectionTypeName.PRICE_INDICATOR -> EvaluationType.PI
                else -> throw InspectionTypeNotSupportedException()
            }
            navigateToEvaluation(type)
        } else {
            // Each button is shown only if at least one entry has its type; for example FULL plus
            // PRICE_INDICATOR shows those two and hides the walk-in button.
            binding?.fullEvaluationButton?.isVisible =
                inspectionTypes.any { it.type == MerchantInspectionTypeName.FULL }
            binding?.shortEvaluationButton?.isVisible =
                inspectionTypes.any { it.type == MerchantInspectionTypeName.PRICE_INDICATOR }
            if (inspectionTypes.any { it.type == MerchantInspectionTypeName.WALKIN }) {
                binding?.volvoWalkInButton?.apply {
                    // The translated title is a format string filled with the name of the first
                    // WALKIN entry, or the default channel label when that name is null.
                    text = String.format(
                        translations.getLabel("customAuctionTracks_button_title"),
                        inspectionTypes.firstOrNull { it.type == MerchantInspectionTypeName.WALKIN }?.name
                            ?: translations.getLabel("customAuctionTracks_defaultChannelName")
                    )
                }
                binding?.volvoWalkInButton?.isVisible = true
            } else {
                binding?.volvoWalkInButton?.isVisible = false
            }
        }
    }
}
