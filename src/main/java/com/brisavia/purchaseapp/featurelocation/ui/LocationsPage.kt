package com.brisavia.purchaseapp.featurelocation.ui

import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.base.BaseMvpFragment
import app.base.BaseViewModel
import app.base.CompletableCallback
import app.base.UiMarker
import app.branch.BranchEntityMapper
import app.branch.LocationRepositoryImpl
import app.branch.LocationsProvider
import app.di29.ExecutorBackedServiceFactory
import app.domain.CompletableUseCase
import app.domain.ObservableUseCase
import app.featurelocation.list.CreateLocationClickListener
import app.featurelocation.list.LocationCallbacks
import app.featurelocation.list.LocationItem
import app.featurelocation.list.LocationItemMapperHolder
import app.featurelocation.list.LocationTitleMapper
import app.featurelocation.list.ProceedClickListener
import app.location4.GetLocationsParams
import app.location4.LocationsResult
import app.location4.LocationsSource
import app.location4.NoLocationsParams
import app.location4.SaveDefaultBranchIdParams
import app.locations.ClickListeners
import app.locations.LocationsAdapter
import app.profile.mapping.LocationMapper
import app.profile.mapping.PreferencesUseCase
import app.profile.mapping.SaveDefaultBranchIdUseCase
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featurelocation.databinding.FragmentLocationsBinding
import extensions.hide
import extensions.show
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import viewbinding.getValue
import viewbinding.viewBindings

/**
 * The locations list page (nav_root's locations_fragment, which the drawer opens): the merchant's branches, the default
 * one first, each with its edit and set-as-default actions, and the new-location button. Written from the left-out
 * LocationsFragment.kt and LocationPresenter.kt, another rendering of it (their base classes, adapter and data module
 * stand nowhere; the presenter's Rx calls are obfuscated), with their behaviour.
 */
class LocationsFragment : BaseMvpFragment<LocationsViewModel, UiMarker>(R.layout.fragment_locations) {

    val viewModel: LocationsViewModel by viewModel()
    private val binding by viewBindings(FragmentLocationsBinding::bind)

    /** The root graph's controller, where the list and the create page stand. */
    val navController: NavController?
        get() = activity?.let { Navigation.findNavController(it, R.id.navRootHostFragment) }

    /** The row actions the list's adapter calls. */
    internal interface Callbacks : ClickListeners

    internal val adapter = LocationsAdapter(object : Callbacks {
        override val onEditClick: BranchClickHandler
            get() = BranchClickHandler(this@LocationsFragment)
        override val onSetDefaultClick: BranchSelectionHandler
            get() = BranchSelectionHandler(this@LocationsFragment)
    })

    override fun getModel() = viewModel

    override fun renderViewState(state: UiMarker) {
        when (state as LocationState) {
            LocationState.LoadingState -> binding?.progressBar?.show()
            is LocationState.SuccessState -> {
                binding?.apply {
                    progressBar.hide()
                    noLocationsIcon.hide()
                    noLocationMessage.hide()
                    recyclerView.show()
                    recyclerView.adapter = adapter
                }
                adapter.locations = (state as LocationState.SuccessState).locations
                adapter.notifyDataSetChanged()
            }
            LocationState.ErrorState, LocationState.EmptyState -> binding?.apply {
                progressBar.hide()
                recyclerView.hide()
                noLocationsIcon.show()
                noLocationMessage.show()
            }
            LocationState.InitialState, LocationState.BranchSavedState -> Unit
        }
    }

    override fun onStart() {
        super.onStart()
        binding?.apply {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
            toolbar.setNavigationOnClickListener(ProceedClickListener(this@LocationsFragment))
            buttonNewLocation.setOnClickListener(CreateLocationClickListener(this@LocationsFragment))
        }
        // locations reload each time the page becomes visible again
        viewModel.render(LocationsCommand.LoadLocations)
    }

    companion object {
        val module: Module = module {
            single { LocationsProvider(get(), get(), BranchEntityMapper()) }
            single<LocationsSource> { LocationRepositoryImpl(get(), LocationMapper()) }
            single(named("GetLocationsUseCase"), definition = ExecutorBackedServiceFactory)
            single(named("GerDefaultBranchUseCase")) { PreferencesUseCase(get(), get()) }
            single(named("SaveDefaultBranchUseCase")) { SaveDefaultBranchIdUseCase(get(), get()) }
            factory { CommandReducer() }
            factory { LocationItemMapperHolder(LocationTitleMapper()) }
            viewModel {
                LocationsViewModel(get<locationdomain.GetLocationsUseCase>(named("GetLocationsUseCase")),
                    get<PreferencesUseCase>(named("GerDefaultBranchUseCase")),
                    get<SaveDefaultBranchIdUseCase>(named("SaveDefaultBranchUseCase")), get(), get())
            }
        }
    }
}

/** The list's presenter: the branches with the saved default one first, and the save of a new default. */
class LocationsViewModel(
    val getLocationsUseCase: ObservableUseCase<GetLocationsParams, LocationsResult>,
    val getDefaultBranchUseCase: ObservableUseCase<NoLocationsParams, Any>,
    val saveDefaultBranchUseCase: CompletableUseCase<SaveDefaultBranchIdParams>,
    val stateReducer: CommandReducer,
    val itemMapper: LocationItemMapperHolder,
) : BaseViewModel<UiMarker>(), LocationCallbacks {

    init {
        // lets the reducer forward commands to this presenter
        stateReducer.view = this
    }

    override fun initialState(): UiMarker = LocationState.InitialState

    fun render(command: LocationsCommand) {
        liveState.value = stateReducer.reduceCommand(command)
    }

    override fun onRefresh() {
        // each locations result is combined with the saved default branch, which is moved to the top
        val states = getLocationsUseCase.executeObservable(GetLocationsParams).flatMap { result ->
            getDefaultBranchUseCase.executeObservable(NoLocationsParams).map { defaultBranchId -> toState(result, defaultBranchId) }
        }
        subscribeTo(states, onNext = { liveState.value = it }, onError = { liveState.value = LocationState.ErrorState })
    }

    private fun toState(result: LocationsResult, defaultBranchId: Any): LocationState {
        if (result !is LocationsResult.Success) return LocationState.ErrorState
        if (result.locations.isEmpty()) return LocationState.EmptyState
        val items = result.locations.map { location ->
            LocationItem(location.name, location.street + ", " + location.zipCode + ", " + location.city,
                itemMapper.mapper.map(location), location.id, false)
        }.toMutableList()
        items.find { it.id == defaultBranchId }?.let {
            items.remove(it)
            items.add(0, it.withDefaultFlag(true))
        }
        return LocationState.SuccessState(items)
    }

    /** Nothing in the list reports an error code. */
    override fun onError(errorCode: Int) = Unit

    override fun onError4(branchId: Int) {
        saveDefaultBranchUseCase.buildCompletable(SaveDefaultBranchIdParams(branchId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CompletableCallback(null, this, null))
    }
}
