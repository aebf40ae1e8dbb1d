/*
 * Hosts the car status flow: a list of evaluation items and a nested navigation host that shows
 * the chosen step. Rendering Idle or RESTORE dispatches GetData with the session's inspection and
 * user ids. SUCCESS fills the adapter and preselects the next destination. ON_ITEM_SELECTED sets
 * the navigation graph, records the destination and navigates unless the view model says to skip,
 * then dispatches Ready. Taps on list items come back through the adapter's listener as
 * OnMenuItemSelected actions.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.host

import android.os.Bundle
import android.view.View
import app.base.BaseMvpFragment
import app.base.StateMapper
import app.base.UiMarker
import carstatusdi.carStatusDataModule
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate
import com.brisavia.purchaseapp.featurecarstatus.databinding.FragmentCarStatusHostBinding
import com.brisavia.purchaseapp.featurecarstatus.ui.host.HostAction.GetData
import com.brisavia.purchaseapp.featurecarstatus.ui.host.HostAction.OnMenuItemSelected
import com.brisavia.purchaseapp.featurecarstatus.ui.host.HostAction.SetViewState
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem
import app.buildyear.EvaluationItemListener
import app.buildyear.EvaluationAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.dsl.module
import org.koin.dsl.bind
import app.buildyear.EvaluationListUpdater
import model.DataState
import androidx.navigation.findNavController
import app.ui.compose.addDividerIfLinear
import viewbinding.viewBindings

internal class CarStatusHostFragment : BaseMvpFragment<HostViewModel, UiMarker>(R.layout.fragment_car_status_host) {

    private val viewModel: HostViewModel by viewModel()

    override fun getModel() = viewModel

    private val viewBinding: FragmentBindingDelegate<FragmentCarStatusHostBinding> = viewBindings(
        FragmentCarStatusHostBinding::bind
    )
    private val adapter: EvaluationAdapter by inject()
    /**
     * This is null when the fragment has no activity, and every use goes through a safe call, so
     * navigation is then skipped. It is lazy, so the lookup happens on first use.
     */
    private val navHostController by lazy {
        activity?.findNavController(R.id.navHostCarStatusFragment)
    }

    private val navArgs by lazy { session.getSessionParams() }

    override fun renderViewState(viewState: UiMarker) {
        when (viewState) {
            is HostState.Idle -> viewModel.dispatch(GetData(navArgs.inspectionId, navArgs.userId))

            is HostState.Ready -> {}

            is HostState.SUCCESS -> {
                adapter.updateItems(viewState.list)

                viewState.nextDestination?.also { item ->
                    adapter.onItemSelected(item, null)
                }
            }

            is HostState.ON_ITEM_SELECTED -> {
                // The graph is set again on every selection, with the fragment's own arguments,
                // before the view model is told the destination.
                navHostController?.setGraph(R.navigation.nav_car_status, arguments)

                viewModel.updateState(destination = viewState.item)
                if (!viewModel.skipNavigation) {
                    navHostController?.navigate(viewState.item.position, null, null)
                }
                // Moving to Ready means that rendering again later does not navigate a second
                // time.
                viewModel.dispatch(SetViewState(HostState.Ready))
            }

            is HostState.SCREEN_REQUESTED -> adapter.updateItemStatus(viewState.params)

            is HostState.RESTORE -> {
                // A restored list is shown the same way as a success, and then the data is fetched
                // again with the session ids.
                val state = HostState.SUCCESS(viewState.list, viewState.nextDestination)

                adapter.updateItems(state.list)

                state.nextDestination?.also { item ->
                    adapter.onItemSelected(item, null)
                }
                viewModel.dispatch(GetData(navArgs.inspectionId, navArgs.userId))
            }
        }
    }

    override fun onDestroyView() {
        // The injected adapter can outlive the view, so it is detached here to drop its link to
        // the destroyed RecyclerView.
        viewBinding.getBinding()?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            getBinding()?.recyclerView?.apply {
                addDividerIfLinear(context)
                adapter = this@CarStatusHostFragment.adapter
            }
        }

        adapter.listener = object : EvaluationItemListener {
            override fun onItemSelected(progressData: EvaluationItem, position: Int?) {
                viewModel.dispatch(OnMenuItemSelected(progressData))

                // With a null position the action is still dispatched, but the list is not
                // scrolled.
                position?.let {
                    viewBinding.getBinding()?.recyclerView?.smoothScrollToPosition(position)
                }
            }
        }
    }

    companion object {

        internal val koinModule = module {
            includes(carStatusDataModule)
            // The router is one instance per container, and it can also be injected as an
            // EvaluationListUpdater.
            single(definition = HostSingletonFactory) bind EvaluationListUpdater::class
            // This is a factory, so each inject gets a new adapter.
            factory { EvaluationAdapter(get()) }
            single<StateMapper<DataState, HostState>>(definition = StateMapperFactory)
            // Four constructor arguments are involved.
            factory(definition = StateReducerFactory)
            // Four constructor arguments: the use case from the included car status data module,
            // the mapper and reducer from this module, and the view model's SavedStateHandle.
            viewModel(definition = HostViewModelFactory)
        }
    }
}
