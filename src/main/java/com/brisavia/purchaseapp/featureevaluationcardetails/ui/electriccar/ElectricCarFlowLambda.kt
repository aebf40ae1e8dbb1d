/*
 * Launches the flow activity for one flow item, turning the item into a workflow and using its
 * translation key as the title and the fragment's analytics section as the section.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar

import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import electriccar2.ElectricCarItem
import app.flow3.FlowActivityArguments
import app.flowmodel.FlowModel

internal class ElectricCarFlowLambda(
    private val fragment: ElectricCarFragment
) : (ElectricCarItem.ElectricCarFlowItem) -> Unit {
    override fun invoke(item: ElectricCarItem.ElectricCarFlowItem) {
        // With three options, the workflow holds three identical steps, and each step offers all
        // three options.
        FlowActivity.Launcher.launch(
            fragment = fragment,
            arguments = FlowActivityArguments(
                // one flow step per option, each built from the whole item
                workflow = item.items.map { _ ->
                    FlowModel.SingleFlowModel(
                        titleText = item.translationKey,
                        options = item.items.map {
                            // Each option becomes a bare model titled by its translation key.
                            FlowModel.SingleFlowModel(
                                titleText = it.translationKey
                            )
                        },
                        selectedOption = item.selectedItem?.let {
                            // A null selectedItem leaves selectedOption null; otherwise the
                            // selected key becomes the option's title.
                            FlowModel.SingleFlowModel(
                                titleText = it
                            )
                        },
                        metadata = listOf("" to item.tooltip)
                    )
                },
                title = item.translationKey,
                section = fragment.analyticsSection
            )
        )
    }
}
