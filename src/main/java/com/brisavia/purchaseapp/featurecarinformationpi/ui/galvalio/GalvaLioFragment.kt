/*
 * Shows the GalvaLio screen through Compose and declares the dependency module that builds its
 * view model. The fragment's session becomes the view model's EvaluationParams, and stopping the
 * fragment forwards a Stop event to the view model.
 */
package com.brisavia.purchaseapp.featurecarinformationpi.ui.galvalio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.ui.compose.createComposeView
import modules.ModuleFactory
import app.util3.EvaluationParams
import modules.install
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import parameters.parametersOf
import app.di8.SearchModule

class GalvaLioFragment : BaseFragment() {

    /**
     * The module's factory destructures this single parameter as EvaluationParams, so session must
     * be of that type.
     */
    private val viewModel: GalvaLioViewModel by viewModel { parametersOf(session) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView(
        translationsWrapper = translations,
        content = { GalvaLioScreen(viewModel) },
    )

    override fun onStop() {
        // Sent before super.onStop() so the view model gets Stop ahead of the base class's stop
        // handling.
        viewModel.dispatchAction(GalvaLioEvent.Stop)
        super.onStop()
    }

    companion object {
        val module = ModuleFactory.create {
            install(SearchModule.module)
            // Each get() resolves a constructor dependency from Koin by type.
            viewModel { (params: EvaluationParams) ->
                GalvaLioViewModel(
                    evaluationParams = params,
                    dataUseCase = get(),
                    galvaLioFlagUseCase = get(),
                    saveGalvaLioUseCase = get(),
                    getGpRequestedUseCase = get(),
                    getStockNumberUseCase = get(),
                    navigator = get(),
                    analyticsTracker = get(),
                )
            }
        }
    }
}
