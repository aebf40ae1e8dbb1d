package com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.findNavController
import app.base.BaseViewModel
import app.base.UiMarker
import app.di.VehicleDataSourceSingle
import app.di.modules4.BrivaVikFilter
import app.domain.ExecutorTask
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection13.InspectionParams
import app.usecase.SuspendFunction2
import app.util3.EvaluationSessionStorage
import app.zendebex.InspectionCreatedTracker
import app.zendebex.StartNewInspectionVinFragmentArgs
import app.zendebex.VinPatterns
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.StartInspectionNavDateState
import com.brisavia.purchaseapp.commonui.navigation.args.EvaluationType
import com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.setInspectionId
import com.brisavia.purchaseapp.featureevaluation.api.EltaTorExecutorParams
import com.brisavia.purchaseapp.featureevaluation.api.SubmitVinException
import com.brisavia.purchaseapp.featureevaluationcardetails.databinding.FragmentVinBinding
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator.EltaTorFragment
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator.EltaTorFragment.EltaTorStatus
import dialog.DialogBuilder
import dialog.viewBinding
import evtenix.CreateWalkingCustomerParams
import evtenix.UpdateEvteNixDataState
import inspection.nav.ManualFlowNavigator
import inspection.results.CheckEltaTorUseCase
import inspection.vin.VinResult
import keyboard.hideKeyboard
import kotlinx.coroutines.launch
import lanvilia.TranslationsWrapper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import vehicle.EvaluationType2

/*
 * The full evaluation's and the walk-in's VIN page of the new inspection (nav_new_inspection's show_vin_fragment), written
 * new from the left-out StartNewInspectionVinFragment.kt, StartNewInspectionVinViewModel.kt, their initializers,
 * SubmitVinClickHandler.kt, CheckEltaTorLambda.kt and app.zendebex's listeners (another rendering: a base class of another
 * shape, VinState members and a VinActionParams that stand nowhere, a view model of ten arguments that its module builds
 * with three), with their behaviour: a full evaluation's VIN is checked for duplicates at the branch first; the VIN is
 * submitted with the branch and internal number (the gateway's msiSubmitVin, which makes the inspection), a walk-in's
 * after its customer's inspection is made; then the page goes on to the VIN info page of that inspection, or, for a
 * VIN without car data, offers the manual entry. The left-out page's branch card (carLocationView) stands nowhere.
 */
class StartNewInspectionVinFragment : Fragment(R.layout.fragment_vin) {

    val viewModel: StartNewInspectionVinViewModel by viewModel()
    val navArgs by lazy { StartNewInspectionVinFragmentArgs.fromBundle(requireArguments()) }
    val binding by viewBinding(FragmentVinBinding::bind)
    private val translations: TranslationsWrapper by inject()
    private val analytics: InspectionCreatedTracker by inject()
    private val session: EvaluationSessionStorage by inject()
    private val navController by lazy { activity?.findNavController(R.id.navHostCarDetailsFragment) }
    private val manualFlowNavigator: ManualFlowNavigator by inject { parametersOf(navController, navArgs.userId, 0) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            vinInput.setMaskHint("XXX XXXXX XXX XXXXXX")
            vinInput.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
            vinInput.applyVinMask()
            // 17 VIN characters and the mask's 3 spaces
            vinInput.setFilter(InputFilter.AllCaps(), InputFilter.LengthFilter(20))
            // a walk-in's customer is known: its VIN is submitted at once; else duplicates are looked for first
            btnConfirm.setOnClickListener {
                validateVin { if (navArgs.customer != null) viewModel.submit(vinParams()) else viewModel.checkEltaTor(vinParams()) }
            }
        }
        viewModel.liveState.observe(viewLifecycleOwner, ::renderViewState)
    }

    private fun vinParams() = InspectionParams.VinMsiParams(
        navArgs.userId, binding?.vinInput?.getUnFormattedVinText().orEmpty(), binding?.internalNumberInput?.text,
        navArgs.branchId, navArgs.customer, navArgs.inspectionId.takeIf { it > 0 }
    )

    private fun renderViewState(state: UiMarker) {
        when (state) {
            VinState.IdleState -> validateVin { viewModel.submit(vinParams()) }
            VinState.LoadingState, VinState.ErrorState -> showError()
            is VinState.ShowEltaTorState -> {
                binding?.btnConfirm?.stopLoading()
                EltaTorFragment.show(
                    this, data = state.eltaTorResult.data, vinNumber = vinParams().vin,
                    eltaTorStatus = state.eltaTorResult.status, isContinueEnabled = state.isViewEnabled,
                    listener = EltaTorChoiceListener(this, state.eltaTorResult.data?.inspectionId)
                )
            }
            is VinState.ShowVinMessageState -> {
                binding?.btnConfirm?.stopLoading()
                DialogBuilder(
                    requireContext(),
                    "carDetails_alertVinNoData_title",
                    "carDetails_alertVinNoData_text",
                    "carDetails_alertVinNoData_button",
                    "carDetails_alertVinNoData_cancel_button",
                    { _, _ ->
                        viewModel.liveState.value = VinState.InitialState
                        // the manual entry is for the inspection the submit made, at the branch, with the internal number
                        manualFlowNavigator.navigateToEvreVo(vinNumber = vinParams().vin, inspectionSourceType = state.sourceType,
                            referenceNumber = vinParams().internalNumber, stepId = state.vinId, flowId = navArgs.branchId)
                    }
                ).create(true).show()
                // shown once: a redelivered state draws nothing
                viewModel.liveState.value = VinState.ProgressState
            }
            is VinState.NavigateState -> {
                analytics.trackInspectionCreated("${state.vinId}")
                session.setInspectionId(state.vinId)
                binding?.vinInput?.hideKeyboard()
                viewModel.liveState.value = VinState.InitialState
                navController?.navigate(
                    R.id.show_vin_info_fragment,
                    bundleOf("inspectionId" to state.vinId, "userId" to navArgs.userId, "vinNumber" to vinParams().vin,
                        "vinEditEnable" to false, "licensePlateNumber" to navArgs.licensePlateNumber)
                )
            }
            else -> Unit
        }
    }

    fun showError() {
        binding?.btnConfirm?.stopLoading()
        Toast.makeText(context, translations.getLabel("common_error_message"), Toast.LENGTH_SHORT).show()
    }

    fun validateVin(onValid: () -> Unit) {
        val vin = binding?.vinInput?.getUnFormattedVinText().orEmpty()
        if (vin.isBlank() || vin.length != 17) {
            binding?.vinInput?.showErrorByKey("input_error")
        } else if (vin.contains(VinPatterns.invalidCharsRegex)) {
            binding?.vinInput?.showErrorByKey("input_char_error")
        } else {
            binding?.btnConfirm?.startLoading()
            onValid()
        }
    }

    /** The duplicate sheet's choice: a new inspection all the same, or the flow ends on the existing one. */
    class EltaTorChoiceListener(private val fragment: StartNewInspectionVinFragment, private val existingId: Int?) :
        EltaTorFragment.EltaTorChoiceCallback {
        override fun onResult(choice: EltaTorFragment.EltaTorChoice) {
            when (choice) {
                EltaTorFragment.EltaTorChoice.CREATE_NEW -> fragment.validateVin { fragment.viewModel.submit(fragment.vinParams()) }
                EltaTorFragment.EltaTorChoice.VIEW_EXISTING -> existingId?.let {
                    fragment.navController?.keepEvaluationType()
                    fragment.viewModel.startInspectionUseCase.execute(StartInspectionNavDateState(it, 101, 12))
                }
                else -> Unit
            }
        }
    }

    companion object {
        val diModule = module {
            viewModel {
                StartNewInspectionVinViewModel(
                    get(named("StartNewInspectionVinUseCase")), get(named("NAME_CREATE_WALKIN_CUSTOMER_USE_CASE")), get(),
                    get(named("StartInspectionNavSend")), get()
                )
            }
            // the new inspection's VIN submit (VinCheckUseCase over the repository's submit with the branch)
            single<ObservableUseCase<InspectionParams.VinMsiParams, NetworkResult<VinResult>>>(named("StartNewInspectionVinUseCase")) {
                VehicleDataSourceSingle(this, it)
            }
            factory(definition = VinUseCaseFactory)
            // the manual entry's navigator (declared nowhere in the graph): the page's nav controller, user id and default step
            factory { ManualFlowNavigator(it.values[0] as NavController?, (it.values[1] as Number).toLong(), it.values[2] as Int) }
        }
    }
}

/**
 * Puts the evaluation type that the evaluation type page gave the graph on the current destination, where the
 * new-inspection activity reads it when the flow ends.
 */
internal fun NavController.keepEvaluationType() {
    val type = graph.arguments["EVALUATION_TYPE"]?.defaultValue as? EvaluationType ?: return
    currentDestination?.addArgument(
        "EVALUATION_TYPE",
        NavArgument.Builder().setType(NavType.EnumType(EvaluationType::class.java)).setDefaultValue(type).setIsNullable(false).build()
    )
}

class StartNewInspectionVinViewModel(
    private val submitVin: ObservableUseCase<InspectionParams.VinMsiParams, NetworkResult<VinResult>>,
    private val submitWalkingCustomer: SuspendFunction2<CreateWalkingCustomerParams, UpdateEvteNixDataState?>,
    private val checkEltaTorUseCase: CheckEltaTorUseCase,
    val startInspectionUseCase: ExecutorTask<StartInspectionNavDateState>,
    private val checkViewEvaluationEnabledUseCase: BrivaVikFilter,
) : BaseViewModel<UiMarker>() {

    override fun initialState(): UiMarker = VinState.InitialState

    /** The duplicate check of the VIN at the branch, for a full evaluation. */
    fun checkEltaTor(params: InspectionParams.VinMsiParams) {
        viewModelScope.launch {
            checkEltaTorUseCase.produce(
                EltaTorExecutorParams(params.branchId, params.userId, params.vin, EvaluationType2.MSI_APP.name)
            ).onSuccess { result ->
                when (result.status) {
                    EltaTorStatus.NO_DUPLICATE -> liveState.emit(VinState.IdleState)
                    EltaTorStatus.NO_VIN_FOUND -> liveState.emit(VinState.LoadingState)
                    else -> liveState.emit(VinState.ShowEltaTorState(result, checkViewEvaluationEnabledUseCase.produce(result.data)))
                }
            }.onFailure { liveState.emit(VinState.LoadingState) }
        }
    }

    /** Submits the VIN, which makes the inspection; a walk-in's customer's inspection is made first and takes the VIN. */
    fun submit(params: InspectionParams.VinMsiParams) {
        val customer = params.customer
        if (customer == null) return send(params)
        viewModelScope.launch {
            val id = submitWalkingCustomer.produce(CreateWalkingCustomerParams(params.branchId, customer))?.inspectionId
            if (id == null) liveState.emit(VinState.ErrorState) else send(params.copy(inspectionId = id))
        }
    }

    private fun send(params: InspectionParams.VinMsiParams) = subscribeTo(submitVin.executeObservable(params), {
        val result = it.data
        liveState.emit(
            if (result.vehicleIsEmpty) VinState.ShowVinMessageState(result.inspectionId, result.inspectionSourceType)
            else VinState.NavigateState(result.inspectionId, result.inspectionSourceType)
        )
    }, {
        liveState.emit(if (it is SubmitVinException) VinState.ShowVinMessageState(params.inspectionId) else VinState.ErrorState)
    })
}
