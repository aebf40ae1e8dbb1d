/*
 * Hosts the car identification screen by rendering a Compose scaffold whose view actions go to a
 * state-holding view model. On start it reports the screen to an analytics tracker. While the view
 * is alive it watches the view model's state and, on a licence-plate load error, shows a toast and
 * dispatches the load action again. The companion exposes the Koin module that registers this view
 * model.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.carid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.base.BaseAnalyticsFragment2
import app.carid2.CarIdScaffold
import app.carid2.CarIdViewModel
import app.carid2.OnConfirmVinDialogAction
import app.carid2.OnLoadClickAction
import app.carid2.stateFlow
import app.di.appModule
import app.ui.compose.collectInViewLifecycle
import app.ui.compose.createComposeView
import app.vin.VinAnalyticsTracker
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

class CarIdFragment : BaseAnalyticsFragment2() {

    private val analyticsSection: AnalyticsDurationSection = AnalyticsDurationSection.CD_VIN_LOAD
    override fun analyticsSection(): AnalyticsDurationSection = analyticsSection

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView(translations) {
        // Every action emitted by the scaffold is forwarded unchanged to the view model; the
        // fragment applies no filtering of its own.
        CarIdScaffold { viewAction -> stateViewModel.dispatchAction(viewAction) }
    }

    override fun onPause() {
        super.onPause()
        // Dispatched on every pause, but leaving the screen with the VIN confirm dialog open never
        // sends the confirm action to the view model.
        if (stateViewModel.stateFlow.value.showUpdateVinDialog) return
        stateViewModel.dispatchAction(OnConfirmVinDialogAction)
    }

    override fun onStart() {
        super.onStart()
        loaderViewModel.trackVinScreen()
    }

    /**
     * Koin resolves this lazily on first use, so the session id is read when onStart first tracks
     * the screen, not when the fragment is constructed.
     */
    private val loaderViewModel: VinAnalyticsTracker by inject {
        parametersOf(session.sessionId)
    }

    /**
     * The session passed here becomes the first Koin parameter, which CarIdViewModelDefinition
     * reads as the evaluation params.
     */
    internal val stateViewModel: CarIdViewModel by stateViewModel {
        parametersOf(session)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectInViewLifecycle(stateViewModel.stateFlow) {
            if (it.showLicensePlateLoadError) {
                Toast.makeText(
                    requireContext(),
                    translations.getLabel("common_error_message"),
                    Toast.LENGTH_SHORT
                )
                    .show()
                // This runs after the toast on each state emission whose error flag is set, so
                // each such emission shows a toast and re-dispatches the load action.
                stateViewModel.dispatchAction(OnLoadClickAction)
            }
        }
    }

    companion object {
        val carIdModule: Module = module(moduleDeclaration = CarIdModuleDefinition)

        private object CarIdModuleDefinition : Function1<Module, Unit> {
            override fun invoke(module: Module) {
                // appModule is loaded when this module's declaration runs, before the view model
                // definition is registered.
                loadKoinModules(appModule)
                module.viewModel(definition = CarIdViewModelDefinition)
            }
        }
    }
}
