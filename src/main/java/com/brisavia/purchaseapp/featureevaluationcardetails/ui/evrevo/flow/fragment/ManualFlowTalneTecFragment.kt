/*
 * Shows one step of the manual VIN flow as a vertical list and passes user input to
 * EvreVoViewModel. On FlowEvent.Init it builds EvreVoNextStepParams from the FlowUiStep argument
 * and sends GetNextStep, and picking a list item sends ShowNextStep. FlowPresenter renders the
 * loading and success states. A failure shows a translated snackbar and brings the list back into
 * view. The companion's Koin module holds the definitions for the interactor, mapper, presenter
 * and view model.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.flow.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.base.BaseMvpFragment
import app.base.BaseViewModel
import app.base.UiMarker
import bindingdelegate.viewBinding
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluationcardetails.databinding.FragmentVinManualFlowStepBinding
import factory.CarDetailsSaveFactory
import app.flow.BaseFlowItem
import app.flow.FlowAdapter
import app.flow.FlowEvent
import app.flow.FlowItemListener
import app.flow.FlowUiStep
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import lanvilia.TranslationsWrapper
import vin.inspection.EvreVoNextStepParams
import app.ui.compose.makeSnackbar
import app.ui.compose.setupVerticalList
import dranevel.FlowPresenter
import dranevel.EvreVoViewModel
import dranevel.NextStepMapper

class ManualFlowTalneTecFragment : BaseMvpFragment<EvreVoViewModel, UiMarker>(R.layout.fragment_vin_manual_flow_step),
    FlowItemListener {
    companion object {
        // Koin definitions used by the manual VIN flow step
        val manualFlowModule = module {
            // singleOf keeps one instance of each of these per Koin container, so every resolution
            // shares the same interactor, including its view field.
            singleOf(::AdditionalInfoInteractor)
            singleOf(::NextStepMapper)
            // factoryOf creates a new FlowPresenter for every injection.
            factoryOf(::FlowPresenter)
            factory {
                // Two use cases are picked by qualifier name, and the other three arguments are
                // resolved by type alone.
                EvreVoViewModel(
                    get(named("EvreVoUseCase")),
                    get(named("VinRoutingNextScreenUseCase")),
                    get(),
                    get(),
                    get(),
                )
            }
        }
    }

    private val viewModel: EvreVoViewModel by viewModel()

    override fun getModel() = viewModel

    /**
     * It is invoked as binding() and may return null, so every use goes through a safe call.
     */
    private val binding = viewBinding(FragmentVinManualFlowStepBinding::bind)

    private val flowPresenter by inject<FlowPresenter>()

    /**
     * The adapter is injected here, but its delegates are registered only in onViewCreated, with
     * this fragment as the listener.
     */
    private val adapter by inject<FlowAdapter>()
    /**
     * Created on first access; requireContext throws if the fragment is not attached at that
     * moment.
     */
    private val translations: TranslationsWrapper? by lazy {
        CarDetailsSaveFactory.create(requireContext())
    }

    override fun renderViewState(uiMarker: UiMarker) {
        // The cast is unchecked, so a UiMarker that is not a FlowEvent throws ClassCastException.
        when (val viewState = uiMarker as FlowEvent) {
            FlowEvent.Init -> {
                // If the fragment has no extra_flow_item argument, Init does nothing and no step
                // is requested.
                val args: FlowUiStep? =
                    arguments?.getParcelable("extra_flow_item")
                // A null id or itemTk is replaced by an empty string in the pair, and the last two
                // parameters are always false and null from this screen.
                args?.let { flow ->
                    viewModel.handleCommand(
                        AuctionRunningAction.GetNextStep(
                            EvreVoNextStepParams(
                                flow.userId,
                                flow.currentItem.parentTk,
                                flow.currentItem.id.orEmpty() to flow.currentItem.itemTk.orEmpty(),
                                flow.clearOutdatedStep,
                                false,
                                null,
                            ),
                        ),
                    )
                }
            }
            FlowEvent.Loading -> {
                flowPresenter.renderLoadingViewState(binding())
            }
            // Idle and ConfirmEvent need no rendering here.
            FlowEvent.Idle, is FlowEvent.ConfirmEvent -> Unit
            is FlowEvent.SuccessEvent -> {
                flowPresenter.renderSuccessViewState(binding(), adapter, viewState)
            }
            is FlowEvent.Failure -> {
                // The label is null when no TranslationsWrapper was created.
                val messageGeneric = translations?.getLabel("common_error_message")
                // view is null after the fragment's view is destroyed, and then no snackbar is
                // shown.
                view?.let { mView ->
                    makeSnackbar(
                        mView,
                        messageGeneric,
                        R.color.light_pink,
                        R.color.greyish_brown,
                    )
                }

                // Hides the spinner and shows the list again, so the content shown before the
                // failed request stays usable.
                binding()?.progressBar?.isVisible = false
                binding()?.recyclerView?.isVisible = true
            }
            else -> Unit
        }
    }

    /**
     * Called through the adapter delegates registered in onViewCreated when the user picks a row.
     */
    override fun onItemSelected(item: BaseFlowItem) {
        viewModel.handleCommand(
            AuctionRunningAction.ShowNextStep(
                item,
            ),
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The delegates must be given this fragment as FlowItemListener before the adapter is
        // attached to the RecyclerView.
        adapter.registerDelegates(this)
        binding()?.recyclerView?.let { recyclerView ->
            recyclerView.adapter = adapter
            recyclerView.setupVerticalList(recyclerView.context)
        }
    }
}
