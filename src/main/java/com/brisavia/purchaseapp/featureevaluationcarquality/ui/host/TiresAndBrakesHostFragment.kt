/*
 * Hosts the tires-and-brakes evaluation screen: a list of evaluation items beside a nested
 * navigation graph. The fragment sends HostCommand values to its view model and draws the
 * HostEvent2 states it gets back. The Idle state triggers loading, and Success fills the list and
 * sets the graph. A selection navigates and then resets the state to Initial. The companion
 * diModule declares the view model, data manager and reducer that the screen resolves.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.host

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.base.BaseMvpFragment
import app.binding.viewBinding
import app.datamanager.DataManager
import app.datamanager.DataManagerHolder
import app.di23.TiresAndBrakesModule
import app.ui.compose.addDividerIfLinear
import app.util3.EvaluationParams
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.navigation.args.WheelsNavigationType
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem
import com.brisavia.purchaseapp.featureevaluationcarquality.databinding.FragmentTiresAndBrakesHostBinding
import app.buildyear.EvaluationItemListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import app.base.UiMarker
import viewbinding.getValue
import org.koin.core.qualifier.named

class TiresAndBrakesHostFragment :
    BaseMvpFragment<TiresAndBrakesHostViewModel, UiMarker>(R.layout.fragment_tires_and_brakes_host) {

    private val binding by viewBinding(FragmentTiresAndBrakesHostBinding::bind)
    private val viewModel: TiresAndBrakesHostViewModel by stateViewModel()

    override fun getModel() = viewModel
    private val adapter by inject<DataManagerHolder>()
    /**
     * Read from the session on first use; each GetData takes inspectionId and userId from it.
     */
    private val args by lazy { session.getSessionParams() }
    private val navController: NavController? by lazy {
        activity?.findNavController(R.id.navHostTiresAndBrakesFragment)
    }

    /**
     * Fills the list, then derives screenType from the next destination's translation key. The
     * installed-wheels title key gives INSTALLED; any other key gives EXTRA_SET. With a next
     * destination, the graph is set and that item is selected with no scroll position. Without
     * one, only the graph is set.
     */
    fun renderViewState(event: HostEvent2.Success) {
        adapter.updateItems(event.list)
        event.nextDestination?.also {
            arguments?.putSerializable(
                "screenType",
                when (it.translationKey) {
                    "tiresAndBrakes_installed_wheels_title" -> WheelsNavigationType.INSTALLED
                    else -> WheelsNavigationType.EXTRA_SET
                }
            )
            // The graph, with screenType in its arguments, is set before the selection, which
            // leads to navigation inside that graph.
            navController?.setGraph(R.navigation.nav_tires_and_brakes, arguments)
            adapter.onItemSelected(it, null)
        } ?: navController?.setGraph(R.navigation.nav_tires_and_brakes, arguments)
    }

    override fun onDestroyView() {
        // Detaching the adapter stops the injected holder from keeping the destroyed RecyclerView
        // reachable.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.listener =
            object : EvaluationItemListener {
                override fun onItemSelected(progressData: EvaluationItem, pos: Int?) {
                    viewModel.dispatch(HostCommand.OnMenuItemSelected(progressData))
                    pos?.also { binding?.recyclerView?.scrollToPosition(it) }
                }
            }
        binding?.recyclerView?.apply {
            addDividerIfLinear(context)
            adapter = this@TiresAndBrakesHostFragment.adapter
        }
    }

    override fun onModelReady() {
    }

    override fun renderViewState(viewState: UiMarker) {
        when (viewState) {
            is HostEvent2.Idle ->
                viewModel.dispatch(HostCommand.GetData(args.inspectionId, args.userId))
            is HostEvent2.Success -> renderViewState(viewState)
            is HostEvent2.Initial -> {
            }
            is HostEvent2.OnItemSelected -> {
                // During restoration navigation is skipped, but the previous destination is still
                // recorded. Resetting to Initial keeps this selection from being handled twice.
                if (viewModel.isScreenInRestoration.not()) {
                    navController?.navigate(viewState.item.position, null, null)
                }
                viewModel.updatePreviousDestination(viewState.item)
                viewModel.liveState.value = HostEvent2.Initial
            }
            is HostEvent2.Restore -> {
                // A restored state shows its saved list at once, then asks for fresh data.
                renderViewState(
                    HostEvent2.Success(viewState.list, viewState.nextDestination)
                )
                viewModel.dispatch(HostCommand.GetData(args.inspectionId, args.userId))
            }
        }
    }

    companion object {
        val diModule = module {
            includes(TiresAndBrakesModule.module)
            // The first argument is the use case registered under that name; the other two are
            // resolved by type.
            viewModel {
                TiresAndBrakesHostViewModel(
                    get(named("NAME_TIRES_AND_BRAKES_HOST_USECASE")),
                    get(), get()
                )
            }

            single { DataManager() }

            // The factory gives each injection a new holder, and every holder wraps the same
            // single DataManager.
            factory { DataManagerHolder(get()) }
            single { TiresAndBrakesHostReducer() }
        }

    }
}
