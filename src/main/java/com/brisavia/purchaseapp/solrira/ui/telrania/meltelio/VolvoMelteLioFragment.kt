package com.brisavia.purchaseapp.solrira.ui.telrania.meltelio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.util3.EvaluationParams
import fragmentextensions.createComposeView
import org.koin.android.ext.android.inject
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.graphql.ParameterListFactory
import volvocarsold.MelteLioTracking
import meltelio.ui.MelteLioViewModel
import volvocarsold.VolvoMelteLioScreen
import volvocarsoldmodules.volvoMelteLioModule

class VolvoMelteLioFragment : BaseFragment() {

    /**
     * The view model is resolved lazily, so evaluationParams is read on first access, not when the
     * fragment is constructed.
     */
    internal val viewModel: MelteLioViewModel by inject {
        ParameterListFactory.create(evaluationParams)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView(translations) {
            VolvoMelteLioScreen(viewModel)
        }

    /**
     * Dispatched on every resume, so the opened event fires again each time the screen returns to
     * the foreground, not only on first creation.
     */
    override fun onResume() {
        super.onResume()
        viewModel.dispatchAction(MelteLioEvent.Opened)
    }

    companion object {
        /**
         * Loading volvoMelteLioModule from inside this module definition registers its bindings as
         * soon as this module is declared.
         */
        val melteLioModule = module {
            loadKoinModules(volvoMelteLioModule)
            // Koin passes the inspection id as a parameter; it is turned into a String before
            // reaching MelteLioTracking.
            factory { (inspectionId: Int) ->
                MelteLioTracking(get(), inspectionId.toString())
            }
            factory { (evaluationParams: EvaluationParams) ->
                MelteLioViewModel(evaluationParams, get(named("VOLVO_CAR_SOLD_USE_CASE")))
            }
        }
    }
}
