package com.brisavia.purchaseapp.featurestartnewinspection.ui.vin

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import app.base.BaseViewModel
import app.base.UiMarker
import app.di.modules4.BrivaVikFilter
import app.domain.ExecutorTask
import app.domain.NetworkResult
import app.domain.NetworkState
import app.domain.ObservableUseCase
import app.inspection.destinations.ShowPiTalneTecFragmentArgs
import app.inspection.state.InspectionDestinationMapper
import app.inspection2.PiSubmitVinMutation
import app.rx.rxIo
import app.zendebex.VinPatterns
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.StartInspectionNavDateState
import com.brisavia.purchaseapp.featureevaluation.api.EltaTorExecutorParams
import com.brisavia.purchaseapp.featureevaluation.api.InspectionSourceType
import com.brisavia.purchaseapp.featureevaluation.api.SubmitVinException
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator.EltaTorFragment
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator.EltaTorFragment.EltaTorStatus
import com.brisavia.purchaseapp.featurestartnewinspection.databinding.FragmentVinPiBinding
import dialog.DialogBuilder
import dialog.viewBinding
import inspection.nav.ManualFlowNavigator
import inspection.results.CheckEltaTorUseCase
import app.params.FetchInspectionParams
import io.reactivex.Observable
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
import vin.ui.handlers.VinFragmentArgs
import vindomain.VinInput
import vindomain.VinSubmitResult
import java.util.concurrent.Executor

/*
 * The price indicator's VIN page of the new inspection (nav_new_inspection's show_pi_vin_fragment), written new from the
 * left-out VinFragment.kt, VinViewModel.kt, VinViewModelFactory.kt, inspection6's SubmitVinUseCase/VinRepositoryImpl
 * and vin.ui.handlers' listeners (another rendering: a base class of two type arguments, a VinEvent that stands
 * nowhere, obfuscated data types), with their behaviour: the VIN is checked for duplicates at the branch, then
 * submitted with the licence plate and internal number (the gateway's piSubmitVin, which makes the inspection), and
 * the page goes on to the VIN info page of that inspection; a VIN without car data offers the manual entry.
 */
class VinFragment : Fragment(R.layout.fragment_vin_pi) {

    val viewModel: VinViewModel by viewModel()
    val args: VinFragmentArgs by lazy { VinFragmentArgs.fromBundle(requireArguments()) }
    val binding by viewBinding(FragmentVinPiBinding::bind)
    private val translations: TranslationsWrapper by inject()
    private val navController by lazy { activity?.findNavController(R.id.navHostCarDetailsFragment) }
    val vinRepository: Lazy<ManualFlowNavigator> = inject { parametersOf(navController, args.userId, 0) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            vinInput.setMaskHint("XXX XXXXX XXX XXXXXX")
            vinInput.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
            vinInput.applyVinMask()
            // 17 VIN characters and the mask's 3 spaces
            vinInput.setFilter(InputFilter.AllCaps(), InputFilter.LengthFilter(20))
            licensePlateInput.setFilter(InputFilter.AllCaps())
            btnConfirm.setOnClickListener { validateVin { viewModel.submit(vinInput()) } }
        }
        viewModel.liveState.observe(viewLifecycleOwner, ::renderViewState)
    }

    private fun vinInput() = VinInput(
        args.branchId, args.userId, binding?.vinInput?.getUnFormattedVinText().orEmpty(),
        binding?.licensePlateInput?.text, binding?.internalNumberInput?.text
    )

    private fun renderViewState(state: UiMarker) {
        when (state) {
            VinUiEvent.NoDuplicate -> validateVin { viewModel.create(vinInput()) }
            VinUiEvent.NoVinFound, VinUiEvent.Idle -> showError()
            is VinUiEvent.SHOW_DUPLICATE_VIN -> {
                binding?.btnConfirm?.stopLoading()
                EltaTorFragment.show(
                    this, isMsiApp = false, data = state.result.data, vinNumber = vinInput().vin,
                    eltaTorStatus = state.result.status, isContinueEnabled = state.isViewEnabled,
                    listener = EltaTorChoiceListener(this, state.result.data?.inspectionId)
                )
            }
            is VinUiEvent.ShowNullableCount -> {
                binding?.btnConfirm?.stopLoading()
                DialogBuilder(
                    requireContext(),
                    "eva_app_pi_vin_alertVinNoData_title",
                    "eva_app_pi_vin_alertVinNoData_text",
                    "eva_app_pi_vin_alertVinNoData_button",
                    "eva_app_pi_vin_alertVinNoData_cancel",
                    { _, _ -> openManualEntry() }
                ).create(true).show()
                // shown once: a redelivered state draws nothing
                viewModel.liveState.value = VinUiEvent.Empty
            }
            is VinUiEvent.ShowCount -> {
                binding?.vinInput?.hideKeyboard()
                viewModel.liveState.value = VinUiEvent.None
                navController?.navigate(ShowPiTalneTecFragmentArgs(state.count, args.userId, vinInput().vin, false))
            }
            else -> Unit
        }
    }

    private fun openManualEntry() {
        viewModel.liveState.value = VinUiEvent.None
        vinRepository.value.navigateToEvreVo(vinNumber = vinInput().vin, inspectionSourceType = InspectionSourceType.PI_APP)
    }

    fun showError() {
        binding?.btnConfirm?.stopLoading()
        Toast.makeText(context, translations.getLabel("common_error_message"), Toast.LENGTH_SHORT).show()
    }

    fun validateVin(onValid: () -> Unit) {
        val vin = binding?.vinInput?.getUnFormattedVinText().orEmpty()
        // A VIN has 17 characters and none of O, I or Q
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
    class EltaTorChoiceListener(private val fragment: VinFragment, private val existingId: Int?) :
        EltaTorFragment.EltaTorChoiceCallback {
        override fun onResult(choice: EltaTorFragment.EltaTorChoice) {
            when (choice) {
                EltaTorFragment.EltaTorChoice.CREATE_NEW -> fragment.validateVin { fragment.viewModel.create(fragment.vinInput()) }
                EltaTorFragment.EltaTorChoice.VIEW_EXISTING -> existingId?.let {
                    fragment.viewModel.startInspectionUseCase.execute(StartInspectionNavDateState(it, 101))
                }
                else -> Unit
            }
        }
    }

    companion object {
        val diModule = module {
            viewModel {
                VinViewModel(get(named("SubmitVinUseCase")), get(), get(named("StartInspectionNavSend")), get())
            }
            single<ObservableUseCase<VinInput, NetworkResult<VinSubmitResult>>>(named("SubmitVinUseCase")) {
                inspection6.SubmitVinUseCase(inspection6.VinRepositoryImpl(get(), get()), get())
            }
        }
    }
}

class VinViewModel(
    private val submitVin: ObservableUseCase<VinInput, NetworkResult<VinSubmitResult>>,
    private val checkEltaTorUseCase: CheckEltaTorUseCase,
    val startInspectionUseCase: ExecutorTask<StartInspectionNavDateState>,
    private val checkViewEvaluationEnabledUseCase: BrivaVikFilter,
) : BaseViewModel<UiMarker>() {

    override fun initialState(): UiMarker = VinUiEvent.None

    /** The duplicate check of the VIN at the branch, for a price indicator. */
    fun submit(input: VinInput) {
        viewModelScope.launch {
            checkEltaTorUseCase.produce(
                EltaTorExecutorParams(input.branchId, input.userId, input.vin, EvaluationType2.PI_APP.name)
            ).onSuccess { result ->
                when (result.status) {
                    EltaTorStatus.NO_DUPLICATE -> liveState.emit(VinUiEvent.NoDuplicate)
                    EltaTorStatus.NO_VIN_FOUND -> liveState.emit(VinUiEvent.NoVinFound)
                    else -> liveState.emit(
                        VinUiEvent.SHOW_DUPLICATE_VIN(result, checkViewEvaluationEnabledUseCase.produce(result.data))
                    )
                }
            }.onFailure {
                // a failed check is shown as an unknown VIN
                liveState.emit(VinUiEvent.NoVinFound)
            }
        }
    }

    /** Submits the VIN, which makes the inspection. */
    fun create(input: VinInput) = subscribeTo(submitVin.executeObservable(input), SubmitVinResultHandler(this), {
        liveState.emit(if (it is SubmitVinException) VinUiEvent.ShowNullableCount() else VinUiEvent.Idle)
    })
}

