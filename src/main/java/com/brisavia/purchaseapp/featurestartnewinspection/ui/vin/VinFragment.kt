package com.brisavia.purchaseapp.featurestartnewinspection.ui.vin

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.base.model.BaseMvpFragment
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator.EltaTorFragment
import com.brisavia.purchaseapp.featurestartnewinspection.databinding.FragmentVinPiBinding
import app.inspection.ui.dependencyModule
import inspection.key.KeyValue
import extensions.bind
import extensions.showMessage
import keyboard.hideKeyboard
import inspection.nav.ManualFlowNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import lanvilia.TranslationsWrapper
import dialog.DialogBuilder
import dialog.viewBinding
import vin.ui.handlers.EltaTorChoiceListener
import vin.ui.handlers.VinCreateInspectionLambda
import vin.ui.handlers.VinDialogClickListener
import vin.ui.handlers.VinEditorActionListener
import vin.ui.handlers.VinFragmentArgs
import vinscreen.VinLocationClickLambda
import vin.ui.handlers.VinSearchClickLambda
import vin.ui.handlers.VinTrackerWrapper

class VinFragment : BaseMvpFragment<VinViewModel, VinEvent>(R.layout.fragment_vin_pi) {

    /**
     * The view model gets args.branchId as its Koin parameter, so the nav arguments must be
     * present when viewModel is first read.
     */
    override val viewModel: VinViewModel by viewModel { parametersOf(args.branchId) }
    val translations by inject<TranslationsWrapper>()
    val args: VinFragmentArgs by navArgs()
    val analytics by inject<VinTrackerWrapper>()
    /**
     * Found through the activity's nav host; lazy keeps the first result, so a first read while
     * detached stays null.
     */
    val navController: NavController? by lazy {
        activity?.findNavController(R.id.navHostCarDetailsFragment)
    }
    /**
     * Koin builds this navigator with the nav controller, the inspection id and 0 as parameters.
     */
    val vinRepository: ManualFlowNavigator by inject { parametersOf(navController, args.inspectionId, 0) }
    val editorActionListener = VinEditorActionListener(this)
    /**
     * The binding is nullable, so each view access below uses a safe call and is skipped once the
     * view is gone.
     */
    val binding by viewBinding(FragmentVinPiBinding::bind)

    override fun renderViewState(state: VinEvent) {
        when (state) {
            VinEvent.None -> {
                binding?.run {
                    vinInput.setOnEditorActionListener(this@VinFragment.editorActionListener)
                    // The hint holds 17 X's in groups of 3, 5, 3 and 6, the same length
                    // validateVin requires.
                    vinInput.setMaskHint("XXX XXXXX XXX XXXXXX")
                    vinInput.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
                    vinInput.setupVinInput()
                    // The cap of 20 lets 18 to 20 characters be typed; validateVin rejects those
                    // by length.
                    vinInput.setFilter(InputFilter.AllCaps(), InputFilter.LengthFilter(20))
                }
                binding?.licensePlateInput?.setFilter(InputFilter.AllCaps())
                binding?.btnConfirm?.bind(VinSearchClickLambda(this))
            }
            VinEvent.Empty -> {
            }
            VinEvent.NoVinFound -> showError()
            is VinEvent.ShowNullableCount -> {
                val count = state.count
                binding?.btnConfirm?.stopLoading()
                context?.let { context ->
                    DialogBuilder(
                        context,
                        "eva_app_pi_vin_alertVinNoData_title",
                        "eva_app_pi_vin_alertVinNoData_text",
                        "eva_app_pi_vin_alertVinNoData_button",
                        "eva_app_pi_vin_alertVinNoData_cancel",
                        VinDialogClickListener(this, count)
                    ).create(true).show()
                    // Set to Empty, whose branch does nothing, so this dialog is not shown again
                    // for the same result; this only happens when a context exists.
                    viewModel.viewState.value = VinEvent.Empty
                }
            }
            is VinEvent.ShowCount -> {
                val count = state.count
                binding?.vinInput?.hideKeyboard()
                // Resets the state so this navigation result is not rendered a second time.
                viewModel.viewState.value = VinEvent.None
                // Stores the plate and external id on the current destination before the navigate
                // call moves away from it.
                trackInputs()
                binding?.let { binding ->
                    navController?.navigate(
                        KeyValue(count, args.inspectionId, binding.vinInput.getUnFormattedVinText(), false)
                    )
                }
            }
            // The duplicate check passed, so the VIN is checked again and, if valid,
            // VinCreateInspectionLambda runs.
            VinEvent.NoDuplicate -> validateVin(VinCreateInspectionLambda(this))
            // Idle is handled the same way as NoVinFound.
            VinEvent.Idle -> showError()
            is VinEvent.ShowEltaTor -> {
                val result = state.result
                val isViewEnabled = state.isViewEnabled
                binding?.btnConfirm?.stopLoading()
                // The VIN falls back to an empty string when the binding is already gone.
                EltaTorFragment.show(
                    this,
                    false,
                    result.data,
                    isReadOnly = false,
                    vin = binding?.vinInput?.getUnFormattedVinText().orEmpty(),
                    status = result.status,
                    isSearchEnabled = isViewEnabled,
                    choiceListener = EltaTorChoiceListener(this, result)
                )
            }
            is VinEvent.BranchInfo -> {
                val branch = state.branch
                binding?.carLocationView?.run {
                    val name = branch.name
                    // Builds the address as "street, zipCode city".
                    val address = "${branch.street}, ${branch.zipCode} ${branch.city}"
                    setLocationButton(name = name, address = address)
                    bind(VinLocationClickLambda(this@VinFragment))
                    visibility = View.VISIBLE
                }
            }
            else -> {
            }
        }
    }

    /**
     * Does nothing if the view is gone; otherwise it records both text fields, even when they are
     * empty.
     */
    fun trackInputs() {
        binding?.let { binding ->
            trackField("licensePlate", binding.licensePlateInput.getText())
            trackField("externalId", binding.internalNumberInput.getText())
        }
    }

    // Stores the value as a nullable string default argument of the current destination
    fun trackField(
        fieldName: String, fieldValue: String
    ) {
        // Nothing is stored without a nav controller or a current destination; calling again with
        // the same name replaces the earlier argument.
        navController?.currentDestination?.addArgument(
            fieldName,
            NavArgument.Builder()
                .setType(NavType.StringType)
                .setDefaultValue(fieldValue)
                .setIsNullable(true)
                .build()
        )
    }

    fun showError() {
        binding?.btnConfirm?.stopLoading()
        // Stops the spinner that validateVin started and shows the translated generic error.
        view?.showMessage(translations.getLabel("common_error_message"))
    }

    /**
     * Checks length first: a 16-character entry gets input_error, and a 17-character entry
     * containing Q gets input_char_error.
     */
    fun validateVin(onSearchClick: () -> Unit) {
        val vin = binding?.vinInput?.run { getUnFormattedVinText() }
        // A VIN has 17 characters and must not contain O, I or Q
        if (vin == null || vin.isBlank() || vin.length != 17) {
            binding?.vinInput?.showError("input_error")
        } else if (Regex("[OIQ]").containsMatchIn(vin)) {
            binding?.vinInput?.showError("input_char_error")
        } else {
            binding?.btnConfirm?.startLoading()
            onSearchClick()
        }
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Sends an analytics event only when the licence plate option is disabled for this entry.
        if (!args.licensePlateEnabled) {
            analytics.tracker.track("VINScreen", hashMapOf("label" to "A1PriceIndicator", "reason" to "not-eligible"))
        }
    }

    companion object {

        /**
         * Running this module definition also loads dependencyModule; it supplies a new view model
         * per request from the passed parameters and one shared tracker wrapper.
         */
        val diModule = module {
            loadKoinModules(dependencyModule)
            factory { params -> VinViewModelFactory.instance(this, params) }
            single { VinTrackerWrapper(get()) }
        }
    }
}
