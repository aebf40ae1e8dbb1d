/*
 * Runs the VIN entry screen by rendering each VinState from the view model into inputs, dialogs,
 * toasts and the confirm button's loading state. It checks a submitted VIN locally before passing
 * a retry command through the view model's reducer. In onViewCreated it starts two flow
 * collections, handled by VinResultHandler and TalneTecLabelLambda. A NavigateState leads to
 * navigateToResult, which resets the state, tracks the click and opens the result destination. The
 * view model and the injected dependencies are resolved lazily, with the navigation controller and
 * evaluation params as Koin parameters.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin

import app.vin.VinAnalyticsTracker
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.Toast
import androidx.navigation.findNavController
import mvi.BaseFragment as BaseAnalyticsFragment
import app.base.UiMarker
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featureevaluationcardetails.databinding.FragmentVinBinding
import destinations.BranchDaoImpl
import dialog.DialogBuilder
import dialog.viewBinding
import dialog.FragmentBindingFactory
import com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.get
import app.inspection13.InspectionParams
import modules.moduleDefinition
import inspection.nav.ManualFlowNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import lanvilia.TranslationsWrapper
import util.hideKeyboard
import views.clicks
import app.ui.compose.showAll
import app.zendebex.InvalidVinPatterns
import app.zendebex.VinConfirmClickListener
import app.zendebex.VinDialogCancelListener
import app.zendebex.VinEditorActionListener2
import app.zendebex.TalneTecLabelLambda
import app.zendebex.VinTextChangeLambda

internal class VinFragment : BaseAnalyticsFragment(R.layout.fragment_vin) {

    /**
     * The binding getter reads this delegate on every access and may yield null, so every view
     * update below uses safe calls and does nothing when it is null.
     */
    private val bindingDelegate = FragmentBindingFactory.create(this, VinBindingFactory)

    val binding: FragmentVinBinding?
        get() = bindingDelegate.get()

    override val viewModel by viewModel<VinViewModel>()

    /**
     * Looked up once on first use from the activity's nav host, then cached; it stays null if the
     * fragment had no activity then, and navigateToResult does not navigate in that case.
     */
    private val navHostController by lazy {
        activity?.findNavController(R.id.navHostCarDetailsFragment)
    }

    /**
     * Read from the base fragment's session on first use and then cached; it supplies the
     * inspection and user ids for every request on this screen.
     */
    val vinArguments by lazy {
        session.evaluationParams()
    }

    /**
     * Koin inject is lazy, so these parameters, including navHostController, are evaluated only
     * when vinService is first read.
     */
    val vinService by inject<ManualFlowNavigator> {
        parametersOf(navHostController, vinArguments.userId, vinArguments.inspectionId)
    }

    private val translations: TranslationsWrapper by inject()

    val analyticsTracker: VinAnalyticsTracker by inject {
        parametersOf(vinArguments.inspectionId)
    }

    private val editorActionListener =
        VinEditorActionListener2(this)

    /**
     * Maps each VinState to UI changes; the last six branches change nothing.
     */
    override fun renderViewState(viewState: UiMarker) {
        when (viewState) {
            VinState.InitialState -> {
                binding?.run {
                    showAll(listOf(vinTitle, vinInput, internalNumberInput, btnConfirm))
                    // The length filter of 20 matches the mask hint, which holds 17 X positions
                    // and 3 spaces.
                    vinInput.setMaskHint("XXX XXXXX XXX XXXXXX")
                    vinInput.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
                    vinInput.enableVinFormatting()
                    vinInput.setFilter(
                        InputFilter.AllCaps(),
                        InputFilter.LengthFilter(20)
                    )
                    // Clearing the VIN field's listener leaves the internal number field as the
                    // only one whose keyboard action reaches editorActionListener.
                    vinInput.setOnEditorActionListener(null)
                    internalNumberInput.setOnEditorActionListener(editorActionListener)
                    // Confirm clicks go to VinTextChangeLambda, which gets both the fragment and
                    // this binding.
                    btnConfirm.clicks(VinTextChangeLambda(this@VinFragment, this))
                }
            }
            // Only starts the spinner; EmptyVinState, ShowVinMessageState and ErrorState stop it
            // again.
            VinState.IdleResultState -> binding?.btnConfirm?.startLoading()
            is VinState.VinValidatedState -> {
                val vin = viewState.vin
                val message = viewState.message

                // Each field is overwritten only when its value is non-null, so a state carrying
                // one value leaves the other field as typed.
                if (vin != null) {
                    binding?.vinInput?.setText(vin)
                }

                if (message != null) {
                    binding?.internalNumberInput?.setText(message)
                }
            }
            is VinState.EmptyVinState -> {
                binding?.btnConfirm?.stopLoading()
                context?.let {
                    // No listener is passed to this dialog, unlike the two dialog states below.
                    DialogBuilder(
                        it,
                        translation_title = "carDetails_alertCheckVin_title",
                        translation_content = "carDetails_alertCheckVin_text",
                        translation_positive_button = "carDetails_alertCheckVin_buttonConfirmVin",
                        translation_negative_button = "carDetails_alertCheckVin_buttonChangeVin"
                    ).createWithDefaults(true).show()
                }
            }
            is VinState.ShowVinMessageState -> {
                val inspectionSourceType = viewState.inspectionSourceType
                binding?.btnConfirm?.stopLoading()
                context?.let {
                    DialogBuilder(
                        it,
                        translation_title = "carDetails_alertVinNoData_title",
                        translation_content = "carDetails_alertVinNoData_text",
                        translation_positive_button = "carDetails_alertVinNoData_button",
                        translation_negative_button = "carDetails_alertVinNoData_cancel_button",
                        listener = VinConfirmClickListener(
                            fragment = this,
                            sourceType = inspectionSourceType
                        )
                    ).createWithDefaults(true).show()
                    // Replacing the state with ProgressState right after the dialog leaves a value
                    // that renders nothing. This happens only when a context exists.
                    viewModel.liveState.value = VinState.ProgressState
                }
            }
            is VinState.NavigateState -> {
                navigateToResult(viewState.statusCode)
            }
            VinState.NoOpState -> {
                context?.let {
                    // Unlike the other dialog states, this branch does not stop the button's
                    // loading.
                    DialogBuilder(
                        context = it,
                        translation_title = "carDetails_alertVinOffline_title",
                        translation_content = "carDetails_alertVinOffline_text",
                        translation_positive_button = "carDetails_alertVinOffline_buttonMileage",
                        translation_negative_button = "carDetails_alertVinNoData_cancel_button",
                        listener = VinDialogCancelListener(this)
                    ).createWithDefaults(true).show()
                }
            }
            VinState.ErrorState -> {
                binding?.btnConfirm?.stopLoading()
                // The message comes from the translation label rather than a string resource.
                Toast.makeText(
                    context,
                    translations.getLabel("common_error_message"),
                    Toast.LENGTH_SHORT
                ).show()
            }

            VinState.ProgressState -> {
                // No op
            }

            VinState.IdleState -> {
                // No op
            }

            is VinState.ShowEltaTorState -> {
                // no op
            }
            is VinState.BranchInfoState -> {
                // No op
            }

            VinState.LoadingState -> {
                // No op
            }

            VinState.DismissState -> {
                // No op
            }
        }
    }

    override val durationSection = AnalyticsDurationSection.CD_VIN_LOAD

    override fun onStart() {
        super.onStart()
        // Tracked on every start, so each return to the screen is counted again.
        analyticsTracker.trackVinScreen()
    }

    override fun onStop() {
        super.onStop()

        // Both values are read before the state check, and a missing binding or empty field gives
        // an empty value instead of null.
        val vin = binding?.vinInput?.unFormattedVinText.orEmpty()
        val internalNumber = binding?.internalNumberInput?.text.orEmpty()
        // The entered values are only saved while the navigate state is active
        if (viewModel.liveState.value is VinState.NavigateState) {
            viewModel.saveVinUseCase(
                vinParams = InspectionParams.VinParams(
                    inspectionId = vinArguments.inspectionId,
                    userId = vinArguments.userId,
                    vin = vin,
                    internalNumber = internalNumber
                )
            )
        }
    }

    fun navigateToResult(statusCode: Int) {
        binding?.vinInput?.hideKeyboard()
        // The state is reset before navigating, so a later render shows the entry form again. The
        // keyboard hiding and click tracking also happen when navHostController is null.
        viewModel.liveState.value = VinState.InitialState
        analyticsTracker.trackLoadVinDataClick()

        navHostController?.let { navController ->
            val destination = BranchDaoImpl(
                statusCode = statusCode,
                orderOfferId = vinArguments.userId,
                vinNumber = " ",
                disableNavigation = false,
                licensePlateNumber = " "
            )
            navController.navigate(destination)
        }
    }

    fun submitVin(vin: String, internalNumber: String?) {
        val validationRegex = InvalidVinPatterns.INVALID_VIN_PATTERN
        // Checks run in order. A blank or wrong-length VIN, for example 16 characters, gets
        // input_error before the pattern is tried, so input_char_error appears only for a
        // 17-character VIN that matches the invalid pattern.
        when {
            vin.isBlank() || vin.length != 17 -> {
                binding?.vinInput?.showError("input_error")
            }
            validationRegex.containsMatchIn(input = vin) -> {
                binding?.vinInput?.showError("input_char_error")
            }
            else -> {
                val vinState = viewModel.liveState.value
                // The retry command is built only when the state already holds a value. The
                // reducer's result replaces the state directly, and the internal number is trimmed
                // or kept null if none was given.
                vinState?.let {
                    val vinCommand = VinCommand.RetryCommand(
                        params = InspectionParams.VinParams(
                            inspectionId = vinArguments.inspectionId,
                            userId = vinArguments.userId,
                            vin = vin,
                            internalNumber = internalNumber?.trim()
                        )
                    )
                    viewModel.liveState.value = viewModel.stateReducer.reduce(vinCommand)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the VIN lookup for this inspection and user, and VinResultHandler receives the
        // same view model to update.
        viewModel.collectFlow(
            getVinUseCase = viewModel.getVinUseCase(
                InspectionParams.IdParams(
                    inspectionId = vinArguments.inspectionId,
                    userId = vinArguments.userId
                )
            ),
            resultHandler = VinResultHandler(viewModel = viewModel)
        )
        // The second collection feeds the navigation use case's output to TalneTecLabelLambda.
        viewModel.collectFlow(
            getVinUseCase = viewModel.navUseCase(Unit),
            resultHandler = TalneTecLabelLambda(viewModel)
        )
    }

    companion object {
        /**
         * Built once, when the companion object is first initialized, by handing
         * VinModuleDefinition to moduleDefinition.
         */
        val vinModule = VinModuleDefinition.moduleDefinition()
    }
}
