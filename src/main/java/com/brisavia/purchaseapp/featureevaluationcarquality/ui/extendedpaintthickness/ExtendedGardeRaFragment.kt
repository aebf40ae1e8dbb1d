/*
 * Hosts a Compose screen for the paint thickness step, backed by a GardeRaViewModel that Koin
 * builds from this fragment's evaluationParams. The view model is resolved lazily and first used
 * when onCreateView renders DataScreenRoot. Navigation events are collected for the lifetime of
 * the view: a retry shows a validation snackbar, and every event then sends OnNextClicked back to
 * the view model. The companion module holds the view model definition that the viewModel delegate
 * resolves.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.extendedpaintthickness

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.paint.BaseAnalyticsFragment
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import app.inspection.ui.parametersFor
import modules.appModule
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import app.form.state.OnNextClicked
import app.form.state.OnRetryClicked
import app.form.state.GardeRaViewModel
import app.util3.EvaluationParams
import screen.DataScreenRoot
import ui.collectInViewLifecycle
import ui.createComposeView
import ui.makeSnackbar

class ExtendedGardeRaFragment : BaseAnalyticsFragment() {

    /**
     * The parameters come from evaluationParams at first access, so that value must be ready
     * before onCreateView runs.
     */
    private val viewModel: GardeRaViewModel by viewModel {
        parametersFor(evaluationParams)
    }

    override fun section(): AnalyticsDurationSection =
        AnalyticsDurationSection.CQ_PAINT_THICKNESS

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(translations) {
        DataScreenRoot(
            viewModel = viewModel
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        collectInViewLifecycle(viewModel.navigationFlow) {
            when (it) {
                is OnRetryClicked ->
                    this.view?.makeSnackbar(
                        text = translations.getLabelByName("fields_validation_error"),
                        backgroundColorRef = R.color.light_pink,
                        textColorRef = R.color.greyish_brown
                    )?.show()
            }

            // This runs after the when for every emitted event, so an OnRetryClicked event both
            // shows the snackbar and dispatches OnNextClicked.
            viewModel.dispatchAction(OnNextClicked)
        }
    }

    companion object {
        val module = module {
            // Loads appModule while this module is being declared, so the get() calls below can
            // resolve against it.
            loadKoinModules(appModule)
            // Destructures the single argument passed by parametersFor(evaluationParams);
            // trackingHolder is then resolved using that argument's inspectionId.
            viewModel { (evaluationParams: EvaluationParams) ->
                GardeRaViewModel(
                    evaluationParams = evaluationParams,
                    gardeRaIntervalUseCase = get(),
                    syncAndSaveThicknessesUseCase = get(),
                    taskResultRepository = get(),
                    saveGardeRaUseCase = get(),
                    gardeRaFilter = get(),
                    trackingHolder = get { parametersFor(evaluationParams.inspectionId) }
                )
            }
        }
    }
}
