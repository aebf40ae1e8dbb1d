package com.brisavia.purchaseapp.featurelocation.ui.create

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import app.address.FindAddressFragment
import app.base.BaseViewModel
import app.base.UiMarker
import app.base.sheet.BaseBottomSheetFragment
import app.binding.viewBinding
import app.domain.ObservableUseCase
import app.feature.phone.AddressListAdapter
import app.feature.phone.currentList
import app.location.LocationDependencies
import app.location.domain.ValidateLocationUseCase
import app.location2.PhoneValidationHelper
import app.location3.CreateLocationFormData
import app.location3.CreateLocationParams
import app.location3.LocationDataRequest
import app.model.contact.FormField
import app.permissions.ActivityProvider
import app.ui.compose.addDivider
import app.ui.compose.bindClick
import app.ui.compose.hideProgress
import app.ui.compose.makeSnackbar
import app.ui.compose.showMessage
import app.ui.compose.showRecycler
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featurelocation.databinding.FragmentCreateLocationBinding
import com.brisavia.purchaseapp.featurelocation.ui.util.EvaLocationManager
import app.di29.CreateLocationDataMapperDefinition
import app.di29.CreateLocationInputMapperDefinition
import app.di29.CreateLocationMutationRepositoryDefinition
import app.di29.CreateLocationMutationUseCaseDefinition
import app.di29.ExecutorDefinition
import app.location.create.LocationFactory
import app.location.create.StaticLocationRepository
import app.location3.LocationCreator
import app.location3.LocationDataSource
import lanvilia.TranslationsWrapper
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import viewbinding.getValue
import app.location3.CreateLocationState as CreateResult

/**
 * The create-location sheet (nav_root's create_location_fragment, which the locations list's new-location button opens):
 * an empty branch form (name, address, phone, e-mail) that is validated and sent to the gateway's createBranch; once the
 * branch is created the list comes back with it. Written from the left-out CreateLocationFragment.kt and
 * LocationCreateViewModel.kt, another rendering of it (their base class, helpers and the view model's saved state and
 * permissions stand under obfuscated names), with their behaviour; DiModuleDefinition builds the view model.
 */
class CreateLocationFragment : BaseBottomSheetFragment(R.layout.fragment_create_location) {

    val viewModel: LocationCreateViewModel by stateViewModel { parametersOf(this) }
    private val binding by viewBinding(FragmentCreateLocationBinding::bind)
    private val translations: TranslationsWrapper by inject()
    private val locationManager: EvaLocationManager by inject()

    /** An address row opens the address finder, whose address replaces the row's. */
    val adapter: AddressListAdapter = AddressListAdapter(translations) { address ->
        FindAddressFragment.show(this, address) { found -> adapter.replaceAddress(found) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        setOnShowListener { window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) }
    }

    override val model get() = viewModel

    override fun render(viewState: UiMarker) {
        when (viewState) {
            CreateLocationState.InitialState -> viewModel.getData()
            CreateLocationState.LoadingState -> {
                // the list below reads the result once it resumes, and reloads
                setFragmentResult("CreateLocationFragmentResult", Bundle(0))
                activity?.let { Navigation.findNavController(it, R.id.navRootHostFragment) }
                    ?.navigate(ActionOnlyNavDirections(R.id.navigate_back_to_locations_fragment))
            }
            CreateLocationState.FailureState -> {
                view?.showMessage(translations.getLabel("common_error_message"))
                binding?.actionButton?.stopLoading()
            }
            CreateLocationState.IdleState -> view?.makeSnackbar(translations.getLabel("location_permission_not_granted_error"),
                R.color.faded_pink, R.color.faded_red)
            is CreateLocationState.RestoreState -> showItems(viewState.list.filterNotNull())
            is CreateLocationState.SuccessState -> showItems(viewState.list)
            is CreateLocationState.ValidationFailedState -> adapter.submitList(viewState.list)
            CreateLocationState.EmptyState -> locationManager.checkLocationSettings(requireActivity())
            CreateLocationState.DismissedState -> {
                binding?.actionButton?.startLoading()
                // the rows as the adapter holds them, edits included
                adapter.currentList?.let { items -> viewModel.createLocation(items.map { it as FormField }) }
            }
        }
    }

    private fun showItems(items: List<FormField>) {
        binding?.let {
            hideProgress(it.progressBar)
            showRecycler(it.recyclerView)
        }
        adapter.submitList(items)
    }

    override fun onStop() {
        adapter.currentList?.let { items -> viewModel.savePreviousState(items.map { it as FormField }) }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recyclerView?.apply {
            adapter = this@CreateLocationFragment.adapter
            addDivider(context = context)
        }
        binding?.backButton?.setOnClickListener { dismiss() }
        binding?.actionButton?.bindClick { adapter.currentList?.let { items -> viewModel.validate(items.map { it as FormField }) } }
        lifecycle.addObserver(locationManager)
    }

    companion object {
        /** The page's view model (DiModuleDefinition) and the use cases it asks for by name. */
        val diModule = module(moduleDeclaration = DiModuleDefinition)

        val createLocationModule = module {
            single<LocationDataSource> { StaticLocationRepository(LocationFactory()) }
            single<ObservableUseCase<LocationDataRequest, CreateLocationFormData>>(named("CreateLocationGetDataUseCase"), definition = ExecutorDefinition)
            single(definition = CreateLocationInputMapperDefinition.instance)
            single(definition = CreateLocationDataMapperDefinition.instance)
            single<LocationCreator>(definition = CreateLocationMutationRepositoryDefinition.instance)
            single<ObservableUseCase<CreateLocationParams, CreateResult>>(named("CreateLocationUseCase"),
                definition = CreateLocationMutationUseCaseDefinition.instance)
            single<ObservableUseCase<List<FormField>, List<FormField>>>(named("LocationValidatorUseCase")) { get<ValidateLocationUseCase>() }
        }
    }
}

/** The create-location sheet's view model: the empty form, its validation, the new branch's creation and the saved rows. */
class LocationCreateViewModel(
    val locationProvider: ActivityProvider,
    val dataUseCase: ObservableUseCase<LocationDataRequest, CreateLocationFormData>,
    val locationUseCase: ObservableUseCase<CreateLocationParams, CreateResult>,
    val managerHolder: LocationManagerHolder,
    val locationDetailMapper: LocationDependencies,
    val validatorUseCase: ObservableUseCase<List<FormField>, List<FormField>>,
    val phoneValidationHelper: PhoneValidationHelper,
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel<UiMarker>() {

    init {
        // a saved form comes back as it was left
        savedStateHandle.get<CreateLocationState.RestoreState>(PREV_STATE)?.let { liveState.value = it }
    }

    override fun initialState(): UiMarker = CreateLocationState.InitialState

    fun setState(state: CreateLocationState) {
        liveState.value = state
    }

    fun getData() = subscribeTo(dataUseCase.executeObservable(LocationDataRequest),
        onNext = { StateForwarder(this).invoke(CreateLocationState.SuccessState(it.list)) }, onError = FailureStateHandler(this))

    /** A form that passes goes on to be sent (DismissedState); otherwise the rows show their errors. */
    fun validate(items: List<FormField>) = subscribeTo(validatorUseCase.executeObservable(items), onNext = { validated ->
        setState(if (phoneValidationHelper.allValidationsPassed(validated)) CreateLocationState.DismissedState
            else CreateLocationState.ValidationFailedState(validated))
    }, onError = FailureStateHandler(this))

    /** Sends the new branch: once created, the sheet goes back to the list; otherwise it shows the error. */
    fun createLocation(items: List<FormField>) {
        val branch = locationDetailMapper.locationManager.toBranch(0, items)
        subscribeTo(locationUseCase.executeObservable(CreateLocationParams(branch)), onNext = { result ->
            setState(if (result == CreateResult.CreateLocationDone) CreateLocationState.LoadingState else CreateLocationState.FailureState)
        }, onError = SubmitItemsErrorHandler(this, items))
    }

    fun savePreviousState(items: List<FormField>) {
        savedStateHandle[PREV_STATE] = CreateLocationState.RestoreState(items)
    }

    private companion object {
        const val PREV_STATE = "PREV_STATE"
    }
}
