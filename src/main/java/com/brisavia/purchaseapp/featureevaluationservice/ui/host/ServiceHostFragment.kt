/*
 * Shows the inspection's evaluation menu in a list and drives two navigation controllers from the
 * states the view model emits. An Initial state asks for data. A Success state fills the list
 * adapter and may preselect an item. A selection loads the service graph, moves to that item's
 * destination, records it in the saved-state handle, and then closes the state so it is not acted
 * on twice. After recreation, the saved Success state is published again, and the Koin module
 * wires the view model, the shared reducer and the mapper under matching qualifiers.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.host

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.base.BaseMvpFragment
import app.base.StateMapper
import app.base.UiMarker
import app.binding.getOrNull
import app.testdrive.tracking.save
import app.binding.viewBinding
import app.buildyear.EvaluationItemListener
import app.di15.ServiceHostModuleHolder
import app.navigation.resolveNavController
import app.servicehost.ServiceHostDataState
import app.servicehost.ServiceHostNavParams
import app.ui.compose.addDividerIfLinear
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem
import com.brisavia.purchaseapp.featureevaluationservice.databinding.FragmentServiceHostBinding
import com.brisavia.purchaseapp.featureevaluationservice.ui.host.ServiceHostAction.GetData
import com.brisavia.purchaseapp.featureevaluationservice.ui.host.ServiceHostAction.OnMenuItemSelected
import com.brisavia.purchaseapp.featureevaluationservice.ui.host.ServiceHostAction.SetViewState
import com.brisavia.purchaseapp.featureevaluationservice.ui.host.ServiceHostState.ClosedState
import com.brisavia.purchaseapp.featureevaluationservice.ui.host.ServiceHostState.InitialState
import com.brisavia.purchaseapp.featureevaluationservice.ui.host.ServiceHostState.ItemSelectedState
import com.brisavia.purchaseapp.featureevaluationservice.ui.host.ServiceHostState.LoadingState
import com.brisavia.purchaseapp.featureevaluationservice.ui.host.ServiceHostState.SuccessState
import inspection7.InspectionDataManager
import inspection7.InspectionDataRepository
import inspection7.setItems
import inspection7.InspectionContext
import com.brisavia.purchaseapp.featureevaluationservice.ui.service.ServiceIdParamsDefinition
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module

class ServiceHostFragment : BaseMvpFragment<ServiceHostViewModel, UiMarker>(R.layout.fragment_service_host) {

    companion object {
        /**
         * Saved-state key holding the last Success state together with the item selected from it,
         * read back when the view is recreated.
         */
        private const val PREV_STATE = "PREV_STATE"

        val serviceHostModule = module {
            // This runs while the module is being built, so the data module is loaded as soon as
            // serviceHostModule is first initialised, not when a view model is created.
            loadKoinModules(ServiceHostModuleHolder.dataModule)
            // Qualifiers must match the registrations: the mapper is bound below under
            // named<ServiceHostMapper>(), while the use case is looked up by its string name.
            factory {                ServiceHostViewModel(
                    get(named("ServiceHostUseCase")),
                    get(named<ServiceHostMapper>()),
                    get(),
                    get(),
                )
            }
            factory { InspectionDataManager() }
            factory { InspectionDataRepository(get()) }
            // The pages' analytics context for their inspection id (the other notes inject it).
            factory<InspectionContext> { parameters -> ServiceIdParamsDefinition.instance(this, parameters) }
            // A single reducer instance is shared by every view model built here, so its mutable
            // useCase field is shared between them too.
            single { ServiceHostReducer() }
            factory<StateMapper<ServiceHostDataState, ServiceHostState>>(named<ServiceHostMapper>()) { ServiceHostMapper() }
        }
    }

    val viewModel by viewModel<ServiceHostViewModel>()
    private val binding = viewBinding(FragmentServiceHostBinding::bind)
    private val adapter by inject<InspectionDataRepository>()
    private val requestParams by lazy {
        inspectionSession.params
    }
    private var serviceNavController: NavController? = null
    /**
     * Assigned only in onResume, so a Loading state rendered before the first resume skips its
     * navigation through the safe call.
     */
    private var hostNavController: NavController? = null

    override fun getModel() = viewModel

    override fun renderViewState(viewState: UiMarker) {
        // The cast assumes the view model emits only ServiceHostState values; any other UiMarker
        // throws ClassCastException here.
        when (val state = viewState as ServiceHostState) {
            is InitialState -> viewModel.handleCommand(
                GetData(
                    ServiceHostNavParams(
                        requestParams.inspectionId,
                        requestParams.userId,
                        null
                    )
                )
            )
            is ClosedState -> Unit
            is SuccessState -> {
                adapter.setItems(state.list)
                // A destination that arrives with the data is passed to the adapter's selection
                // handling with no scroll position.
                state.nextDestination?.let { adapter.onItemSelected(it, null) }
            }
            is LoadingState -> {
                hostNavController?.navigate(R.id.action_service_to_overview, null, null)
            }
            is ItemSelectedState -> {
                // The graph is set again with this fragment's arguments before every navigation,
                // and the item's position is used as the destination id.
                serviceNavController?.setGraph(R.navigation.nav_service, arguments)
                serviceNavController?.navigate(state.sellerItem.position, null, null)
                // Only an entry saved earlier is updated, keeping its list and swapping in the new
                // selection; when none is stored, nothing is written, and any non-Success value
                // makes the cast throw.
                val prevState = viewModel.savedStateHandle.get<Any>(PREV_STATE) as SuccessState?
                prevState?.let {
                    viewModel.savedStateHandle.save(
                        SuccessState(
                            it.list,
                            state.sellerItem
                        ),
                        PREV_STATE
                    )
                }
                // Closing the state keeps a later re-render of the same state from resetting the
                // graph and navigating again.
                viewModel.handleCommand(SetViewState(ClosedState))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Looked up again on each resume in the activity's view tree, which holds this navigation
        // host.
        hostNavController =
            Navigation.findNavController(
                requireActivity(),
                R.id.navEvaluationHostFragment
            )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation, the saved Success state is pushed back into the live state, so rendering
        // restores the list and its selection without a fresh data request.
        if (savedInstanceState != null) {
            val navHostFragment: View = view.findViewById(R.id.navHostServiceFragment)
            serviceNavController = resolveNavController(navHostFragment)
            (viewModel.savedStateHandle.get<Any>(PREV_STATE) as SuccessState?)?.let { viewModel.liveState.value = it }
        } else if (serviceNavController == null) {
            val navHostFragment: View = view.findViewById(R.id.navHostServiceFragment)
            serviceNavController = resolveNavController(navHostFragment)
            adapter.listener = object : EvaluationItemListener {
                override fun onItemSelected(progressData: EvaluationItem, scrollPosition: Int?) {
                    viewModel.handleCommand(OnMenuItemSelected(progressData))
                    // Only selections that come with a position scroll the list; those with a null
                    // position leave it where it is.
                    if (scrollPosition != null) {
                        binding.getOrNull()?.recyclerView?.smoothScrollToPosition(scrollPosition)
                    }
                }
            }
        }

        binding.getOrNull()?.recyclerView?.apply {
            addDividerIfLinear(context)
            // Inside apply, adapter means the RecyclerView's own property, so the fragment's
            // injected repository has to be named explicitly.
            adapter = this@ServiceHostFragment.adapter
        }
    }
}
