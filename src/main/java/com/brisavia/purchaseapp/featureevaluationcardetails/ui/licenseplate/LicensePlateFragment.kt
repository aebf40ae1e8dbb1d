/*
 * Hosts the license plate screen as a Compose view and turns the view model's two flows into side
 * effects. Navigation markers become navigate calls on the car details nav host controller, or a
 * location edit launch, and each marker is followed by a Completed event. State updates open the
 * EltaTorFragment dialog or show an error message. The view model is built from the nav args
 * through the Koin module in the companion object, and pendingCount is refreshed from the session
 * on every resume.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.licenseplate

import app.licenseplate.state.LicensePlateTracker
import app.licenseplate.state.OpenPIVINFlowPage
import app.licenseplate.state.OpenFullEvaTalneTecPage
import app.licenseplate.state.OpenLocationEditPage
import app.licenseplate.state.OpenFullEvaVINFlowPage
import app.licenseplate.state.LicensePlateViewState
import app.licenseplate.state.OpenPIVINInfoPage
import app.licenseplate.state.LicensePlateFragmentArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.navigation.args.EvaluationType
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator.EltaTorFragment
import app.inspection.ui.evaluationParametersOf
import app.location.LocationUpdateLauncher
import modules.useCaseModule
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import routes.FullEvaVinInfoDirections
import routes.PiVinFlowDirections
import routes.PiVinInfoDirections
import lanvilia.TranslationsWrapper
import uikit.collectInViewLifecycle
import app.ui.compose.createComposeView
import app.ui.compose.showMessage
import vinflow.fullEvaVinFlowDirections

internal class LicensePlateFragment : BaseFragment() {

    private val params: LicensePlateFragmentArgs by navArgs()

    /**
     * The three nav arg values are handed to the viewModel definition in LICENSE_PLATE_MODULE,
     * which destructures them by position.
     */
    internal val viewModel: LicensePlateViewModel by viewModel {
        evaluationParametersOf(params.branchId, params.userId, params.evaluationType)
    }

    // its getter under a name of its own: BaseFragment declares getTranslations()
    @get:JvmName("licensePlateTranslations")
    private val translations: TranslationsWrapper by inject()

    /**
     * Resolved once, on first use, from the activity with that container id; it is null when there
     * is no activity, and then every navigate call below is skipped.
     */
    private val navHostController: NavController? by lazy {
        activity?.let { Navigation.findNavController(it, R.id.navHostCarDetailsFragment) }
    }

    /**
     * Does nothing when the fragment has no view, such as before onCreateView or after the view is
     * destroyed.
     */
    private fun showErrorMessage() {
        view?.showMessage(translations.getLabel("common_error_message"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView(composeConfig) {
            LicensePlateScreen(viewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        // Failures while reading the session are ignored
        runCatching { viewModel.pendingCount = session.pendingInspectionCount }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectInViewLifecycle(viewModel.navigationFlow, ::observeNavigation)
        collectInViewLifecycle(viewModel.stateFlow, ::observeState)
    }

    private fun observeNavigation(marker: LicensePlateNavigation) {
        when (marker) {
            is OpenFullEvaVINFlowPage -> {
                // licensePlateNumber is read from the current state at navigation time; if the
                // session read in onResume threw, pendingCount keeps its previous value, possibly
                // null, and 0 is sent then.
                navHostController?.navigate(
                    fullEvaVinFlowDirections(
                        marker.branchId,
                        marker.userId,
                        licensePlateNumber = viewModel.stateFlow.value.licensePlateNo,
                        pendingInspectionCount = viewModel.pendingCount ?: 0,
                        licensePlateEnabled = params.licensePlateEnabled,
                    )
                )
            }

            is OpenPIVINFlowPage -> {
                navHostController?.navigate(
                    PiVinFlowDirections(
                        marker.branchId,
                        marker.userId,
                        params.licensePlateEnabled,
                    )
                )
            }

            is OpenFullEvaTalneTecPage -> {
                // The true flag is passed positionally; unlike the PI info page, this destination
                // also gets the current license plate number.
                navHostController?.navigate(
                    FullEvaVinInfoDirections(
                        marker.inspectionId,
                        marker.userId,
                        marker.vin,
                        true,
                        viewModel.stateFlow.value.licensePlateNo
                    )
                )
            }

            is OpenPIVINInfoPage -> {
                navHostController?.navigate(
                    PiVinInfoDirections(
                        marker.inspectionId,
                        marker.userId,
                        marker.vin,
                        true,
                    )
                )
            }

            is OpenLocationEditPage -> {
                // Opens the location editor from this fragment instead of going through the nav
                // host controller.
                LocationUpdateLauncher.show(this, marker.branchId)
            }
        }
        // Dispatched after every marker, including when navHostController is null and nothing
        // navigated.
        viewModel.dispatchAction(LicensePlateUiEvent.Completed)
    }

    private fun observeState(state: LicensePlateViewState) {
        // Branches are tried in order, so a state with duplicateDialogState set and eltaTorFailed
        // true takes only the dialog branch.
        when {
            state.duplicateDialogState != null -> {
                val dialog = state.duplicateDialogState

                val eltaTorStatus = state.eltaTorStatus
                // A duplicate dialog without a status cannot launch EltaTorFragment, so the
                // generic error is shown instead.
                if (eltaTorStatus == null) {
                    showErrorMessage()
                } else {
                    // hasPiVinFlow is always true here, and isViewInspectionEnabled falls back to
                    // true when the dialog state gives null.
                    EltaTorFragment.Launcher.show(
                        fragment = this@LicensePlateFragment,
                        isMsiApp = state.isMSIApp,
                        carInfo = state.carInfoData,
                        hasPiVinFlow = true,
                        vinNumber = state.vinNumber,
                        pendingInspectionCount = viewModel.pendingCount ?: 0,
                        status = eltaTorStatus,
                        isViewInspectionEnabled = dialog?.isViewInspectionEnabled ?: true,
                        choiceCallback = EltaTorChoiceListener(this, state),
                    )
                }
            }

            state.eltaTorFailed -> showErrorMessage()
        }
    }

    companion object {
        /**
         * Koin definitions for this screen: a view model factory taking three positional
         * parameters, and one LicensePlateTracker.
         */
        val LICENSE_PLATE_MODULE = module {
            loadKoinModules(useCaseModule)

            // Three of the dependencies are looked up by named qualifier, so each must be
            // registered under exactly that name; the rest resolve by type.
            viewModel { (inspectionId: Int, inspectionStartTime: Long, evaluationType: EvaluationType?) ->
                LicensePlateViewModel(
                    inspectionId = inspectionId,
                    inspectionStartTime = inspectionStartTime,
                    evaluationType = evaluationType,
                    checkEltaTorUseCase = get(),
                    submitLicensePlateUseCase = get(named("SUBMIT_LICENSE_PLATE_PARAMS")),
                    submitPiLicensePlateUseCase = get(named("SUBMIT_PI_LICENSE_PLATE_PARAMS")),
                    startInspectionNavSend = get(named("StartInspectionNavSend")),
                    navigationTracker = get(),
                    brivaVikFilter = get(),
                    getMerchantBranchUseCase = get(),
                )
            }

            // single creates one tracker instance for the Koin context and hands that same
            // instance to every injection.
            single {
                LicensePlateTracker(
                    baseTracker = get(),
                )
            }
        }
    }
}
