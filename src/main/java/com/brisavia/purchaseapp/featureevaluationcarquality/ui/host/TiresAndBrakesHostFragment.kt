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

class TiresAndBrakesHostFragment :
    BaseMvpFragment<TiresAndBrakesHostViewState>(R.layout.fragment_tires_and_brakes_host) {

    private val binding by viewBinding(FragmentTiresAndBrakesHostBinding::bind)
    override val viewModel: TiresAndBrakesHostViewModel by stateViewModel()
    private val adapter by inject<DataManagerHolder>()
    private val args by lazy { session.get<EvaluationParams>() }
    private val navController: NavController? by lazy {
        activity?.findNavController(R.id.navHostTiresAndBrakesFragment)
    }

    /**
     * Pushes the item list to the adapter, then picks the child graph's screen type from the next
     * destination's translation key. Only the installed-wheels key maps to INSTALLED; any other
     * key falls back to EXTRA_SET.
     */
    fun renderViewState(event: TiresAndBrakesHostViewState.Success) {
        adapter.updateItems(event.list)
        event.nextDestination?.also {
            arguments?.putSerializable(
                "screenType",
                when (it.translationKey) {
                    "tiresAndBrakes_installed_wheels_title" -> WheelsNavigationType.INSTALLED
                    else -> WheelsNavigationType.EXTRA_SET
                }
            )
            // The graph is set after "screenType" is written into arguments, so the child start
            // destination receives it.
            navController?.setGraph(R.navigation.nav_tires_and_brakes, arguments)
            // Marks the next destination as in progress without a scroll position.
            adapter.onProgress(it, null)
        } ?: navController?.setGraph(R.navigation.nav_tires_and_brakes, arguments)
    }

    override fun onDestroyView() {
        // Detaches the adapter so the RecyclerView does not keep the injected holder attached
        // after the view is gone.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is replaced on every view creation, so selections always dispatch to the
        // current view model.
        adapter.listener =
            object : EvaluationItemListener {
                override fun onProgress(progressData: EvaluationItem, pos: Int?) {
                    viewModel.dispatch(TiresAndBrakesHostIntent.OnMenuItemSelected(progressData))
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

    /**
     * Idle triggers the first data load. SetTitle is consumed once by resetting the state to Init,
     * so a re-render does not navigate again.
     */
    override fun renderViewState(viewState: TiresAndBrakesHostViewState) {
        when (viewState) {
            is TiresAndBrakesHostViewState.Idle ->
                viewModel.dispatch(TiresAndBrakesHostIntent.GetData(args.inspectionId, args.userId))
            is TiresAndBrakesHostViewState.Success -> renderViewState(viewState)
            is TiresAndBrakesHostViewState.Init -> {
            }
            is TiresAndBrakesHostViewState.SetTitle -> {
                // Navigation is skipped while the screen is being restored, because the nav
                // controller already restores its own back stack.
                if (viewModel.isScreenInRestoration.not()) {
                    navController?.navigate(viewState.destination.destinationId, null, null)
                }
                viewModel.updatePreviousDestination(viewState.destination)
                viewModel.liveState.value = TiresAndBrakesHostViewState.Init
            }
            is TiresAndBrakesHostViewState.RenderAdapter -> {
                // Renders the list first, then reloads the data so the view model can refresh
                // progress after the adapter update.
                renderViewState(
                    TiresAndBrakesHostViewState.Success(viewState.list, viewState.evaluationItem)
                )
                viewModel.dispatch(TiresAndBrakesHostIntent.GetData(args.inspectionId, args.userId))
            }
        }
    }

    companion object {
        val diModule = module {
            loadKoinModules(TiresAndBrakesModule.module)
            viewModel {
                TiresAndBrakesHostViewModel(
                    get(),
                    get()
                )
            }

            // DataManager is a single instance, while each DataManagerHolder is created fresh
            // around that shared instance.
            single { DataManager() }

            factory { DataManagerHolder(get()) }
            single { TiresAndBrakesHostReducer() }
        }

    }
}
