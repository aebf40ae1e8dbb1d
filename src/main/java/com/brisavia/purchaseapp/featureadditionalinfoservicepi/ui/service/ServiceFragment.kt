/*
 * Shows an editable list of service information items for one inspection, fed by a view model
 * through render and persisted through the view model whenever the fragment stops. The first
 * InitialState asks the view model for data, and the first LoadedState fills both the adapter and
 * the shared ItemsState list. Results from a selection dialog come back through onActivityResult,
 * patch that shared list by translation key and are pushed to the adapter. The confirm button
 * sends the current adapter items as a Confirm command, and the companion MODULE supplies the Koin
 * bindings the fragment injects.
 */
package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.service

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.service.BaseAnalyticsFragment
import servicemodules.StateMapper
import base.ViewState
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import inspection.model.ServiceGetParams
import inspection.model.ValidationItemBase.SingleSelectionListItem
import com.brisavia.purchaseapp.featureadditionalinfoservicepi.databinding.FragmentServicePiBinding
import app.flowmodel.FlowModel
import additionalinfo.service.ui.DateTextAdapter
import additionalinfo.service.ui.SingleSelectionAdapter
import dialog.FragmentBindingFactory
import daltator.SectionNavigator
import injection.paramsOf
import inspection.navigation.InspectionSection
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import serviceinfo.InfoItemAdapter
import serviceinfo.ItemsState
import serviceinfo.ServiceTextUpdateAction
import servicemodules.serviceDataModule
import app.tracking6.TrackerWrapper
import lanvilia.TranslationsWrapper
import viewutils.bindClick
import viewutils.makeSnackbar
import viewutils.setupVerticalList

/**
 * The suppression covers the unchecked cast of the serialized extra to ArrayList of FlowModel in
 * onActivityResult.
 */
@Suppress("UNCHECKED_CAST")
class ServiceFragment : BaseAnalyticsFragment(R.layout.fragment_service_pi) {

    override val durationSection = AnalyticsDurationSection.PI_CD_SERVICE_INFO
    private val analyticsTracker by inject<TrackerWrapper>()
    override val viewModel: ServiceViewModel by viewModel()
    val adapter by inject<InfoItemAdapter>()
    private val selectionState by inject<ItemsState>()
    private val translations by inject<TranslationsWrapper>()
    /**
     * Being lazy, the session is read on first use, which can be the navigator's creation because
     * its parameters need inspectionId.
     */
    val inspectionParams by lazy { getSession().getEvaluationParams() }
    private val binding by FragmentBindingFactory.create(this, FragmentServicePiBinding::bind)
    private val navigator by inject<SectionNavigator> {
        paramsOf(inspectionParams.inspectionId)
    }

    override fun render(viewState: ViewState) {
        // Every state passed here is cast to ServiceViewState, so any other ViewState subtype
        // throws ClassCastException.
        when (val state = viewState as ServiceViewState) {
            is ServiceViewState.InitialState -> viewModel.obtainData(
                ServiceGetParams(
                    inspectionParams.inspectionId,
                    inspectionParams.userId,
                )
            )
            is ServiceViewState.LoadingState -> Unit
            is ServiceViewState.LoadedState -> {
                // Only the first LoadedState fills the list, so later emissions do not overwrite
                // edits already made in the adapter; selectionState gets its own ArrayList copy so
                // onActivityResult can replace entries by index.
                if (adapter.items.isEmpty()) {
                    selectionState.items = ArrayList(state.items)
                    adapter.apply {
                        items = state.items
                        notifyDataSetChanged()
                    }
                }
            }

            ServiceViewState.IdleState -> navigator.navigateToSection(InspectionSection.SERVICE)
            is ServiceViewState.VALIDATION_ERROR -> {
                view?.makeSnackbar(
                    translations.getLabelByName(state.translationKey),
                    R.color.light_pink,
                    R.color.greyish_brown,
                )?.show()

                adapter.apply {
                    items = state.items
                    notifyDataSetChanged()
                }

                // LoadingState is a no-op in render, so after the snackbar and list refresh
                // nothing more happens until the view model emits again.
                viewModel.setViewState(ServiceCommand.SetViewState(ServiceViewState.LoadingState))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the selection dialog opened for a single selection item
        if (requestCode == 5325 && resultCode == 101) {
            data?.let { intent ->
                intent.extras?.let { extras ->
                    @Suppress("UNCHECKED_CAST")
                    val datModels = extras.getSerializable("data") as ArrayList<FlowModel>

                    // Each model becomes a pair of its own translation key and the translation key
                    // of its chosen value, which is null when nothing was chosen; the cast assumes
                    // every model is a SingleFlowModel.
                    val updatedItemsValues = datModels.map { model ->
                        val translationKey = model.translationKey
                        val selection = (model as FlowModel.SingleFlowModel).value?.translationKey
                        Pair(translationKey, selection)
                    }

                    // If no LoadedState has filled selectionState yet, the dialog result is
                    // dropped and the empty list is given to the adapter.
                    val updatedItems =
                        if (selectionState.items.isEmpty()) selectionState.items
                        else {
                            updatedItemsValues.forEach { updatedItem ->
                                val index: Int =
                                    selectionState.items.indexOfFirst { updatedItem.first == it.translationKey }
                                // For a pair ("a", "b"), the item whose translationKey is "a" is
                                // replaced in the shared list by a copy with "b" selected.
                                selectionState.items[index] =
                                    (selectionState.items[index] as SingleSelectionListItem
                                            ).withSelectedItemValue(updatedItem.second)
                            }
                            selectionState.items
                        }

                    // The adapter receives the same list instance held by selectionState, so later
                    // patches change what it shows.
                    adapter.apply {
                        items = updatedItems
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onStop() {
        // Current adapter items are saved on every stop, so edits survive leaving the screen even
        // without pressing confirm.
        viewModel.saveServiceData(
            inspectionParams.inspectionId,
            inspectionParams.userId,
            adapter.items
        )

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.delegatesManager.apply {
            addDelegate(
                DateTextAdapter(ServiceTextUpdateAction(this@ServiceFragment))
            )
            addDelegate(
                SingleSelectionAdapter(
                    SelectionDialogHandler(this@ServiceFragment),
                    this@ServiceFragment.adapter,
                )
            )
        }

        binding?.recyclerView?.apply {
            setupVerticalList(
                this,
                context,
            )
            // The qualified this is needed because inside apply, adapter would name the
            // RecyclerView's own property.
            adapter = this@ServiceFragment.adapter
        }

        binding?.buttonConfirm?.bindClick {
            analyticsTracker.tracker.track(
                "PI_additional_info_service_confirmed",
                hashMapOf(
                    "duration" to AnalyticsDurationSection.PI_CD_SERVICE_INFO.name,
                    "inspection_id" to inspectionParams.inspectionId.toString(),
                ),
            )

            // Validation of the items happens behind this command; an error comes back through
            // render as VALIDATION_ERROR.
            viewModel.setViewState(
                ServiceCommand.Confirm(
                    inspectionParams.inspectionId,
                    inspectionParams.userId,
                    adapter.items,
                )
            )
        }

        analyticsTracker.tracker.track(
            "PI_additional_info_service_view",
            hashMapOf("inspection_id" to inspectionParams.inspectionId.toString())
        )
    }

    companion object {
        val MODULE = module {
            // loadKoinModules runs when this module block is evaluated, that is, when MODULE is
            // first built.
            loadKoinModules(serviceDataModule)

            factory {
                // it carries the parameters given at injection time, passed on to the factory.
                ServiceViewModelFactory(this, it)
            }

            factory {
                InfoItemAdapter()
            }

            // ItemsState is a single, so every fragment instance in the same Koin context shares
            // one selection list.
            single {
                ItemsState()
            }

            single {
                ServiceStateReducer()
            }

            // The StateMapper binding is qualified by the DataStateMapper name so it can coexist
            // with other StateMapper bindings.
            factory<StateMapper>(named<DataStateMapper>()) {
                DataStateMapper()
            }

            single {
                ValidationMapper()
            }
        }
    }
}
