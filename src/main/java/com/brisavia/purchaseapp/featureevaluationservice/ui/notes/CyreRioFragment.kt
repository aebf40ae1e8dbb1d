/*
 * Shows the other-notes screen as a Compose view backed by a Koin-built NotesViewModel, saves the
 * notes whenever the screen pauses and logs a view event once the view exists. The companion
 * module must be loaded into Koin before the lazy viewModel is first read, because that lookup
 * resolves the factory registered there.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseAnalyticsFragment2
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import composeui.createComposeView
import app.util3.EvaluationParams
import inspection7.InspectionContext
import modules.otherNotesModule
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import params.toParameters
import app.cyrerio.state.NotesSurfaceLambda
import app.cyrerio.state.NotesViewModel
import app.cyrerio.state.SaveClicked

class CyreRioFragment : BaseAnalyticsFragment2() {

    companion object {
        val cyreRioModule = module {
            // The notes use cases resolved below are provided by this module
            loadKoinModules(otherNotesModule)

            // EvaluationParams is supplied at lookup time through toParameters, and the named use
            // cases are passed in the order the NotesViewModel constructor takes them.
            viewModel { (evaluationParams: EvaluationParams) ->
                NotesViewModel(
                    evaluationParams,
                    get(named("GetOtherNotesUseCase")),
                    get(named("UpdateOtherNotesUseCase")),
                    get(named("ConfirmOtherNotesUseCase")),
                    get(named("OverviewItemSendResult")),
                )
            }
        }
    }

    override fun analyticsSection(): AnalyticsDurationSection = AnalyticsDurationSection.SV_OTHER_NOTES

    val viewModel by viewModel<NotesViewModel> { toParameters(evaluationParams) }
    val analyticsPresenter by inject<InspectionContext> { toParameters(evaluationParams.inspectionId) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView(composeConfig) {
        NotesSurfaceLambda()
    }

    override fun onPause() {
        // Dispatched before super.onPause so the current notes are saved each time the fragment
        // leaves the foreground, not only on an explicit save.
        viewModel.dispatchAction(SaveClicked)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tags the view event with the inspection id from the injected inspection context.
        analyticsPresenter.tracker.track("Service_OtherNotesView", params = hashMapOf("inspection_id" to analyticsPresenter.inspectionId))
    }
}
