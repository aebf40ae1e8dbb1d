/*
 * Renders the VIN entry screen from the VinState values its view model emits, turning each state
 * into UI work: showing the inputs, filling in validated values, opening dialogs, launching the
 * EltaTor sheet or navigating on through submitMileage. The VIN text is checked locally by
 * validateVinThen before any submit handler runs. That method starts the confirm button's loading
 * spinner, and the error, dialog and EltaTor branches stop it. DismissState stores the evaluation
 * type as a default argument on the current navigation destination, and onStop reads it back for
 * the view model. Dependencies are injected with Koin, and diModule declares the view model and
 * the tracker factory.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import analytics2.AnalyticsDependencies
import app.base.expired.BaseMvpFragment
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.navigation.args.EvaluationType
import com.brisavia.purchaseapp.featureevaluationcardetails.databinding.FragmentVinBinding
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator.EltaTorFragment
import destinations.BranchDaoImpl
import app.inspection.ui.checkBranchModule
import dialog.DialogBuilder
import dialog.viewBinding
import inspection.nav.ManualFlowNavigator
import keyboard.hideKeyboard
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import lanvilia.TranslationsWrapper
import ui.bind
import ui.showAll
import ui.showMessage
import app.zendebex.ClearVinDialogListener
import app.zendebex.ConfirmDialogListener
import app.zendebex.EltaTorChoiceListener
import app.zendebex.InspectionCreatedTracker
import app.zendebex.ShowDetailsLambda
import app.zendebex.StartNewInspectionVinFragmentArgs
import app.zendebex.VinEditorActionListener
import app.zendebex.VinLoadClickLambda
import zendebex.invalidCharsRegex

class StartNewInspectionVinFragment :
    BaseMvpFragment<VinState, StartNewInspectionVinViewModel>(R.layout.fragment_vin) {

    /**
     * The when covers every VinState, and binding is nullable, so each view update is skipped when
     * no view is bound.
     */
    override fun renderViewState(viewState: VinState) {
        when (viewState) {
            VinState.InitialState -> {
                binding?.run {
                    showAll(
                        listOf(
                            vinTitle,
                            vinInput,
                            internalNumberInput,
                            btnConfirm
                        )
                    )
                    // The mask groups 3+5+3+6 = 17 placeholders, the same length that
                    // validateVinThen requires of the unformatted text.
                    vinInput.setMaskHint("XXX XXXXX XXX XXXXXX")
                    vinInput.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
                    vinInput.setInputWithFeedback()
                    // The filter caps raw input at 20 characters, but validation only accepts
                    // unformatted text of exactly 17.
                    vinInput.setFilter(InputFilter.AllCaps(), InputFilter.LengthFilter(20))
                    // Clears any editor action on the VIN field so that only the internal number
                    // field reacts to the keyboard action.
                    vinInput.setOnEditorActionListener(null)
                    internalNumberInput.setOnEditorActionListener(editorActionListener)
                    bind(btnConfirm,
                        onClick = VinLoadClickLambda(this@StartNewInspectionVinFragment))
                }
            }

            VinState.IdleResultState      -> Unit // Do not change anything;

            is VinState.VinValidatedState -> {
                // Either value may be null, and only non-null values overwrite a field, so a state
                // that carries just one value leaves the other field as the user typed it.
                val newVin = viewState.vinData
                val newInternalNumber = viewState.internalNumber
                if (newVin != null) {
                    binding?.vinInput?.setText(newVin)
                }
                if (newInternalNumber != null) {
                    binding?.internalNumberInput?.setText(newInternalNumber)
                }
            }

            is VinState.EmptyVinState     -> {
                // The spinner was started in validateVinThen, so it is stopped here before the
                // dialog opens.
                binding?.btnConfirm?.stopLoading()
                context?.let {
                    DialogBuilder(
                        context = it,
                        title = "carDetails_alertCheckVin_title",
                        message = "carDetails_alertCheckVin_text",
                        positiveButton = "carDetails_alertCheckVin_buttonConfirmVin",
                        negativeButton = "carDetails_alertCheckVin_buttonChangeVin",
                    ).createWithDefaults(true).show()
                }
            }

            is VinState.ShowVinMessageState -> {
                binding?.btnConfirm?.stopLoading()
                context?.let {
                    DialogBuilder(
                        context = it,
                        title = "carDetails_alertVinNoData_title",
                        message = "carDetails_alertVinNoData_text",
                        positiveButton = "carDetails_alertVinNoData_button",
                        negativeButton = "carDetails_alertVinNoData_cancel_button",
                        positiveButtonListener = ConfirmDialogListener(
                            0, this@StartNewInspectionVinFragment, viewState),
                    ).createWithDefaults(true).show()
                    // Moves to ProgressState, whose branch does nothing, so rendering the current
                    // state again does not open a second no-data dialog.
                    viewModel.liveState.setState(VinState.ProgressState)
                }
            }

            is VinState.NavigateState -> {
                // The state's statusCode serves as the trace id for tracking, the session and the
                // next destination.
                submitMileage(viewState.statusCode)
            }

            VinState.NoOpState        -> {
                context?.let {
                    DialogBuilder(
                        context = it,
                        title = "carDetails_alertVinOffline_title",
                        message = "carDetails_alertVinOffline_text",
                        positiveButton = "carDetails_alertVinOffline_buttonMileage",
                        negativeButton = "carDetails_alertVinNoData_cancel_button",
                        positiveButtonListener = ClearVinDialogListener(
                            this@StartNewInspectionVinFragment),
                    ).createWithDefaults(true).show()
                }
            }

            // ErrorState and LoadingState both end up in showErrorMessage.
            VinState.ErrorState       -> showErrorMessage()
            VinState.ProgressState    -> Unit
            // IdleState repeats the local VIN check and runs SubmitVinClickHandler only when the
            // check passes.
            VinState.IdleState        -> validateVinThen(
                SubmitVinClickHandler(this@StartNewInspectionVinFragment))

            is VinState.ShowEltaTorState -> {
                // ShowEltaTorState is destructured in order: result first, then the
                // view-enabled flag.
                val (eltaTorResult, isViewEnabled) = viewState

                binding?.btnConfirm?.stopLoading()

                // When no view is bound, attemptedVin falls back to an empty string.
                EltaTorFragment.Launcher.show(
                    fragment = this,
                    carInfoData = eltaTorResult.data,
                    attemptedVin = binding?.vinInput?.getUnFormattedVinText() ?: "",
                    salesConditions = eltaTorResult.status,
                    isViewEnabled = isViewEnabled,
                    clickListener = EltaTorChoiceListener(
                        container = this,
                        eltaTorResult = eltaTorResult),
                )
            }

            VinState.LoadingState     -> showErrorMessage()
            VinState.DismissState     -> {
                // If either value is null, nothing is stored, and onStop later finds no
                // EVALUATION_TYPE argument; it throws, catches and reports that.
                val evaluationType = viewModel.evaluationType ?: return
                val navigator = navController ?: return

                // Keep the evaluation type in the current destination so it survives until onStop
                navigator.currentDestination?.addArgument(
                    "EVALUATION_TYPE",
                    NavArgument.Builder()
                        .setType(NavType.EnumType(EvaluationType::class.java))
                        .setDefaultValue(evaluationType)
                        .setIsNullable(false)
                        .build()
                )
            }

            is VinState.ShowBranchInfoState -> {
                // The address is built as "street, zipCode city" from the branch fields.
                val branch = viewState.branch
                binding?.let {
                    // carLocationView is nullable in the binding, so the location card is filled
                    // and shown only when the layout has it.
                    it.carLocationView?.run {
                        setInspectionLocation(
                            name = branch.name,
                            address = "${branch.street}, ${branch.zipCode} ${branch.city}"
                        )
                        bind(this, onClick = ShowDetailsLambda(this@StartNewInspectionVinFragment))
                        visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * The order matters: the event is tracked, the trace id is passed to session.setMileage, the
     * keyboard is hidden and the state is reset, and only then does navigation happen. Rendering
     * InitialState does not clear the VIN text, so the VIN read below is still the one the user
     * entered.
     */
    fun submitMileage(traceId: Int) {
        analytics.trackInspectionCreated("$traceId")
        session.setMileage(traceId)
        binding?.vinInput?.hideKeyboard()
        viewModel.liveState.setState(VinState.InitialState) // reset state
        navController?.run {
            // customerNumber is always false here, and userId and licensePlateNumber are passed on
            // from this fragment's navigation arguments.
            val nextDirections =
                BranchDaoImpl(traceId = traceId,
                    userId = navArgs.userId,
                    vinNumber = binding?.vinInput?.getUnFormattedVinText() ?: "",
                    customerNumber = false,
                    licensePlateNumber = navArgs.licensePlateNumber)
            navigate(nextDirections)
        }
    }

    /**
     * Used for both ErrorState and LoadingState, and stops the spinner so the button can be
     * pressed again.
     */
    fun showErrorMessage() {
        binding?.btnConfirm?.stopLoading()
        view?.showMessage(translations.getLabel("common_error_message"))
    }

    fun validateVinThen(onValidVin: () -> Unit) {
        // A missing binding yields an empty string, which then fails the length check.
        val text: String = binding?.vinInput?.getUnFormattedVinText().orEmpty()
        when {
            // Length is checked before characters, so a 16-character VIN with bad characters
            // reports input_error, while a 17-character one that matches invalidCharsRegex reports
            // input_char_error.
            text.isBlank() || text.length != 17 -> {
                binding?.vinInput?.showError("input_error")
            }

            text.contains(invalidCharsRegex)    -> {
                binding?.vinInput?.showError("input_char_error")
            }

            else                                -> {
                // The spinner starts only on the valid path, and later states are responsible for
                // stopping it.
                binding?.btnConfirm?.startLoading()
                onValidVin.invoke()
            }
        }
    }

    override fun onStop() {
        // A missing argument or a default value that is not an EvaluationType ends in the
        // IllegalStateException, which is reported rather than rethrown, so super.onStop always
        // runs.
        try {
            viewModel.onStop(
                navController?.currentDestination?.arguments?.get("EVALUATION_TYPE")?.defaultValue
                    as? EvaluationType
                    ?: throw IllegalStateException("missing evaluationType in nav graph")
            )
        } catch (throwable: Throwable) {
            errorReporter.trackError(throwable)
        }
        super.onStop()
    }

    val binding by viewBinding(FragmentVinBinding::bind)

    private val translations by inject<TranslationsWrapper>()

    internal val analytics: InspectionCreatedTracker by inject()

    private val errorReporter: AnalyticsDependencies by inject()

    val navArgs: StartNewInspectionVinFragmentArgs by navArgs()

    private val editorActionListener = VinEditorActionListener(this)

    /**
     * Created lazily without synchronisation, so it must first be used from a single thread. The
     * parameters are the branch id and whether a customer argument was passed.
     */
    override val viewModel: StartNewInspectionVinViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, FragmentProvider(this)) {
            parametersOf(navArgs.branchId, navArgs.customer != null)
        }
    )

    /**
     * Evaluates to null when no activity is attached. Because lazy caches its first result, a null
     * computed before attachment stays null for this instance.
     */
    private val navController: NavController? by lazy {
        val activity = this@StartNewInspectionVinFragment.activity ?: return@lazy null
        Navigation.findNavController(activity, R.id.navHostCarDetailsFragment)
    }

    /**
     * Koin's inject is lazy, so navController and userId are read only when scopedService is first
     * used.
     */
    val scopedService: ManualFlowNavigator by inject {
        parametersOf(
            navController,
            navArgs.userId,
            0,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The VINScreen event is sent only when the license plate option is disabled.
        if (!navArgs.licensePlateEnabled) {
            analytics.tracker.trackEvent(
                event = "VINScreen",
                params = hashMapOf(
                    "label" to "acmeLabel",
                    "reason" to "not-eligible"
                )
            )
        }
    }

    companion object {
        val diModule = module {
            qi0.a_2.a(checkBranchModule)

            // Receives the parameters that the viewModel property builds with
            // parametersOf(branchId, customer != null).
            viewModel { params ->
                StartNewInspectionVinViewModelInitializer(this, params)
            }

            // A factory definition, so every injection gets a new InspectionCreatedTracker.
            factory {
                InspectionCreatedTracker(get())
            }
        }
    }
}
