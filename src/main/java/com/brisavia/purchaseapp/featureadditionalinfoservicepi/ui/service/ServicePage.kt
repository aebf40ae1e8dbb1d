package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.service

import additionalinfo.service.ui.DateTextAdapter
import additionalinfo.service.ui.SingleSelectionAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.StateMapper
import app.base.UiMarker
import app.base.state.ViewStateAnalyticsFragment
import app.flowmodel.FlowModel
import app.tracking6.TrackerWrapper
import app.ui.compose.bindClick
import app.ui.compose.setupVerticalList
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate
import com.brisavia.purchaseapp.featureadditionalinfoservicepi.databinding.FragmentServicePiBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import daltator.SectionNavigator
import inspection.model.ServiceDataState
import inspection.model.ServiceGetParams
import inspection.model.ValidationItemBase.SingleSelectionListItem
import inspection.navigation.InspectionSection
import lanvilia.TranslationsWrapper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import serviceinfo.InfoItemAdapter
import serviceinfo.ItemsState
import serviceinfo.ServiceTextUpdateAction
import viewext.makeSnackbar

/**
 * The PI additional info's service page (nav_additional_info_service_pi's service_pi_fragment, the section's second item),
 * written new beside the left-out ServiceFragment.kt, which is another rendering than the view model it stands beside: the
 * same page over the built ServiceViewModel. It shows the inspection's service rows (additionalinfo.service.ui's delegates),
 * takes the selection screen's picks and the typed expiry date into them, stores them as they stand when it stops, and on
 * confirm validates them: valid rows are stored confirmed and the section is done; invalid ones are marked under the
 * validation message.
 */
class ServiceFragment : ViewStateAnalyticsFragment<ServiceViewModel, ServiceViewState, UiMarker>(R.layout.fragment_service_pi) {

    companion object {
        /** The page's definitions (the left-out fragment's MODULE, built by the factories beside it); its use cases are ServiceModule's. */
        val MODULE = module {
            factory(definition = ServiceViewModelFactory)
            factory(definition = ApiServiceFactory)
            single(definition = ServiceStoreFactory)
            single(definition = ReducerFactory)
            factory<StateMapper<ServiceDataState, ServiceViewState>>(TypeQualifier(DataStateMapper::class), definition = StateMapperFactory)
            single(definition = ValidationMapperFactory)
        }
    }

    override val analyticsSection = AnalyticsDurationSection.PI_CD_SERVICE_INFO
    override val viewModel: ServiceViewModel by viewModel()
    val adapter by inject<InfoItemAdapter>()
    val selectionStateLazy: Lazy<ItemsState> = inject()
    private val selectionState by selectionStateLazy
    private val analyticsTracker by inject<TrackerWrapper>()
    private val translations by inject<TranslationsWrapper>()
    private val params by lazy { session.getSessionParams() }
    private val navigator by inject<SectionNavigator> { parametersOf(params.inspectionId) }
    private val binding = FragmentBindingDelegate(this, FragmentServicePiBinding::bind)

    override fun renderState(viewState: ServiceViewState) {
        when (viewState) {
            ServiceViewState.InitialState -> viewModel.obtainData(ServiceGetParams(params.inspectionId, params.userId))
            ServiceViewState.LoadingState -> Unit
            // Only the first rows fill the list, so later states don't undo the user's answers.
            is ServiceViewState.LoadedState -> if (adapter.items.isEmpty()) {
                selectionState.items = ArrayList(viewState.list)
                adapter.items = viewState.list
                adapter.notifyDataSetChanged()
            }
            ServiceViewState.IdleState -> navigator.navigate(currentSection = InspectionSection.SERVICE)
            is ServiceViewState.VALIDATION_ERROR -> {
                view?.makeSnackbar(translations.getLabelByName(viewState.translationKey), R.color.light_pink, R.color.greyish_brown)?.show()
                adapter.items = viewState.items
                adapter.notifyDataSetChanged()
                // Back to loading, so the same error shows again on the next confirm.
                viewModel.dispatch(ServiceCommand.SetViewState(ServiceViewState.LoadingState))
            }
        }
    }

    /** The selection screen's picks (SelectionDialogHandler opened it), matched to the rows by their keys. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != 5325 || resultCode != 101) return
        @Suppress("UNCHECKED_CAST")
        val picks = data?.extras?.getSerializable("data") as? ArrayList<FlowModel> ?: return
        if (selectionState.items.isNotEmpty()) {
            picks.forEach { pick ->
                val index = selectionState.items.indexOfFirst { it.translationKey == pick.translationKey }
                selectionState.items[index] = (selectionState.items[index] as SingleSelectionListItem)
                    .withSelectedItemValue((pick as FlowModel.SingleFlowModel).value?.translationKey)
            }
        }
        adapter.items = selectionState.items
        adapter.notifyDataSetChanged()
    }

    override fun onStop() {
        viewModel.saveServiceData(params.inspectionId, params.userId, adapter.items)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        (adapter.delegatesManager as AdapterDelegatesManager<List<Any>>).apply {
            addDelegate(DateTextAdapter(ServiceTextUpdateAction(this@ServiceFragment)))
            addDelegate(SingleSelectionAdapter(SelectionDialogHandler(this@ServiceFragment), adapter))
        }
        binding.getBinding()?.recyclerView?.run {
            setupVerticalList(context)
            adapter = this@ServiceFragment.adapter
        }
        binding.getBinding()?.buttonConfirm?.bindClick {
            analyticsTracker.tracker.track(
                "PI_additional_info_service_confirmed",
                hashMapOf(
                    "duration" to AnalyticsDurationSection.PI_CD_SERVICE_INFO.name,
                    "inspection_id" to params.inspectionId.toString(),
                ),
            )
            viewModel.dispatch(ServiceCommand.Confirm(params.inspectionId, params.userId, adapter.items))
        }
        analyticsTracker.tracker.track("PI_additional_info_service_view", hashMapOf("inspection_id" to params.inspectionId.toString()))
    }
}
