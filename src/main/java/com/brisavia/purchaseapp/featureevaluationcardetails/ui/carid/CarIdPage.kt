package com.brisavia.purchaseapp.featureevaluationcardetails.ui.carid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.material.Scaffold
import app.base.BaseAnalyticsFragment2
import app.carid.CarIdViewModel
import app.carid.OpenTalneTecEffect
import app.carid.PiCarIdEmptyAction
import app.carid.PiCarIdRetryAction
import app.domain.ExecutorTask
import app.quaravo.QuaraVoScreen
import app.ui.compose.collectInViewLifecycle
import app.ui.compose.createComposeView
import app.vin.VinAnalyticsTracker
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import evaluation.EvaluationParams
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/**
 * The car details host's car identification page (nav_car_details' show_car_id_fragment: the menu's first item where
 * the branch enters licence plates): the stored VIN, licence plate and internal number, loaded and saved as the car's
 * identifiers. Written from the left-out CarIdFragment.kt, whose screen (app.carid2's CarIdScaffold, compiled Compose)
 * and view model (app.carid2's CarIdViewModel, under state fields its state does not have) are another rendering of the
 * built app.carid.CarIdViewModel and its screen QuaraVoScreen, which the page uses; as app.carid2's view model does,
 * the page moves the host on to the VIN info item ("CarDetailsHostNavUseCase") once the identifiers are saved.
 */
class CarIdFragment : BaseAnalyticsFragment2() {

    override fun analyticsSection(): AnalyticsDurationSection = AnalyticsDurationSection.CD_VIN_LOAD

    private val tracker: VinAnalyticsTracker by inject { parametersOf(getSession().inspectionId) }

    private val hostNavUseCase: ExecutorTask<EvaluationParams> by inject(named("CarDetailsHostNavUseCase"))

    // app.carid's view model, registered by PiCarIdFragment's module with the session's evaluation as its parameter
    private val viewModel: CarIdViewModel by viewModel { parametersOf(getSession()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView(getTranslations()) {
            Scaffold { QuaraVoScreen.render(viewModel) }
        }

    override fun onStart() {
        super.onStart()
        tracker.trackVinScreen()
    }

    // Leaving the page stores the identifiers as they are in the fields
    override fun onPause() {
        super.onPause()
        viewModel.dispatchAction(PiCarIdRetryAction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectInViewLifecycle(viewModel.stateFlow) {
            if (it.showLicensePlateLoadError) {
                Toast.makeText(requireContext(), getTranslations().getLabel("common_error_message"), Toast.LENGTH_SHORT).show()
                viewModel.dispatchAction(PiCarIdEmptyAction)
            }
        }
        collectInViewLifecycle(viewModel.navigationFlow) {
            if (it is OpenTalneTecEffect) {
                val session = getSession()
                hostNavUseCase.execute(EvaluationParams(session.inspectionId, 2, session.userId, null, "vin_info_label"))
                // the effect stays in the view model's state flow: cleared, so a returning view does not move on again
                viewModel.clearNavigation()
            }
        }
    }
}
