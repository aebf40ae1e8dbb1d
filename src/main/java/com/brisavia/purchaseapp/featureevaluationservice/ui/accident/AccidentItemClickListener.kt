/*
 * Click handler for one accident item. It first dispatches a no-op command to the fragment's view
 * model, then starts the flow activity for that single item.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.accident

import accident.form.AccidentFormBinder
import android.view.View
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import app.flow3.FlowActivityArguments
import app.flowmodel.FlowModel.SingleFlowModel

class AccidentItemClickListener(
    private val accidentFragment: ServiceAccidentFragment,
    private val store: AccidentFormBinder,
    private val hostFragment: ServiceAccidentFragment,
    private val item: SingleFlowModel,
    private val section: AnalyticsDurationSection
) : (View) -> Unit {

    override fun invoke(view: View) {
        // The reducer fires no listener callback for NoOpCommand.
        accidentFragment.getViewModel().dispatch(AccidentCommand.NoOpCommand)
        // The arguments wrap the item in a one-element list and reuse its translation key,
        // together with the analytics section, for the launched flow.
        FlowActivity.Launcher.launch(
            hostFragment,
            FlowActivityArguments(listOf(item), item.translationKey, section)
        )
    }

}
