/*
 * Shows the list of branch locations and drives it through LocationPresenter. onStart sends
 * LoadLocations, and the presenter's states come back through renderViewState, which switches
 * between the progress bar, the list and the empty message. Row actions reach BranchClickHandler,
 * which opens the update screen, and BranchSelectionHandler, which sends SaveDefaultBranchId and
 * re-flags the adapter's rows directly. The companion Koin module builds the presenter from its
 * use cases, reducer and mapper holder.
 */
package com.brisavia.purchaseapp.featurelocation.ui

import androidx.navigation.Navigation
import app.base.presenter.BaseMvpFragment
import app.base.presenter.BaseViewModel
import base.ViewState
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featurelocation.databinding.FragmentLocationsBinding
import com.brisavia.purchaseapp.featurelocation.ui.LocationState.BranchSavedState
import com.brisavia.purchaseapp.featurelocation.ui.LocationState.EmptyState
import com.brisavia.purchaseapp.featurelocation.ui.LocationState.ErrorState
import com.brisavia.purchaseapp.featurelocation.ui.LocationState.InitialState
import com.brisavia.purchaseapp.featurelocation.ui.LocationState.LoadingState
import com.brisavia.purchaseapp.featurelocation.ui.LocationState.SuccessState
import app.inspection.ui.LocationDataModule
import extensions.hideView
import extensions.showView
import locationlist.LocationsAdapter
import locationlist.LocationsAdapterCallbacks
import locations.LocationItem
import locations.LocationItemMapper
import locations.NavigateBackClickListener
import locations.NewLocationClickListener
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import viewbinding.viewBindings as viewBinding

class LocationsFragment : BaseMvpFragment(R.layout.fragment_locations) {
    private val binding = viewBinding(FragmentLocationsBinding::bind)
    /**
     * Not private because BranchSelectionHandler sends SaveDefaultBranchId through it.
     */
    val viewModel: LocationPresenter by viewModel()
    private val navHost by lazy {
        // Null when the fragment has no activity; lazy, so the lookup happens only on first use.
        activity?.let { Navigation.findNavController(it, R.id.navRootHostFragment) }
    }
    val navController get() = navHost

    /**
     * Internal because BranchSelectionHandler replaces adapter.locations directly.
     */
    internal val adapter = LocationsAdapter(
        object : LocationsAdapterCallbacks {
            // Each read of these getters builds a new handler bound to this fragment.
            override val onEditClick: BranchClickHandler
                get() = BranchClickHandler(this@LocationsFragment)
            override val onSetDefaultClick: BranchSelectionHandler
                get() = BranchSelectionHandler(this@LocationsFragment)
        }
    )

    /** The row actions the list's adapter calls. */
    internal interface Callbacks : app.locations.ClickListeners

    companion object {
        val module: Module = module {
            // Runs while this module is built, so LocationDataModule's definitions are registered
            // as well.
            loadKoinModules(LocationDataModule.module)
            factory {
                // The qualifier strings, including "GerDefaultBranchUseCase" as spelled, must
                // match the names the use cases were registered under, or resolution fails when
                // the presenter is created.
                LocationPresenter(get(named("GetLocationsUseCase")),
                    get(named("GerDefaultBranchUseCase")),
                    get(named("SaveDefaultBranchUseCase")),
                    get<CommandReducer>(),
                    get<LocationItemMapperHolder>())
            }
            // A factory gives a fresh instance on each injection, so each presenter gets its own
            // reducer and mapper holder.
            factory { CommandReducer() }
            factory { LocationItemMapper(get()) }
            factory { LocationItemMapperHolder(get<LocationItemMapper>())}
        }
    }

    override fun getPresenter(): BaseViewModel = viewModel

    override fun renderViewState(viewState: ViewState) {
        // Any state that is not a LocationState throws ClassCastException here.
        val renderState = viewState as LocationState
        when (renderState) {
            is InitialState -> Unit
            is LoadingState -> {
                // binding.get() is null when there is no view, and the update is then skipped.
                binding.get()?.progressBar?.showView()
            }

            is SuccessState -> {
                val locations: List<LocationItem> = renderState.locations

                binding.get()?.apply {
                    progressBar.hideView()
                    noLocationsIcon.hideView()
                    noLocationMessage.hideView()
                    recyclerView.showView()
                    recyclerView.adapter = adapter
                }

                // Replaces the whole list and redraws every row, so a default flag set locally by
                // BranchSelectionHandler is overwritten by the next load.
                adapter.locations = locations
                adapter.notifyDataSetChanged()
            }

            is ErrorState, EmptyState -> {

                binding.get()?.apply {
                    progressBar.hideView()
                    recyclerView.hideView()
                    noLocationsIcon.showView()
                    noLocationMessage.showView()
                }
            }

            is BranchSavedState -> {

            }
        }
    }

    override fun onStart() {
        super.onStart()

        binding.get()?.apply {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
            toolbar.setNavigationOnClickListener(NavigateBackClickListener(this@LocationsFragment))
            buttonNewLocation.setOnClickListener(
                NewLocationClickListener(this@LocationsFragment)
            )
        }

        // Sent on every start, so the list reloads each time this screen becomes visible again.
        viewModel.render(LocationsCommand.LoadLocations)
    }
}
