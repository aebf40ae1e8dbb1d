/*
 * Opens the flow screen when a wheels row is picked. It resets the view state to Idle, turns each
 * list item into a single-choice flow model with its options and current pick, and starts
 * FlowActivity at the key of the adapter row at that index.
 */
package com.brisavia.purchaseapp.featurewheelspi.ui.wheels

import api.WheelsUiItem
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import app.flow3.FlowActivityArguments
import app.flowmodel.FlowModel

class WheelsSelectionHandler(
    private val fragment: WheelsFragment
) : (Int, List<WheelsUiItem>) -> Unit {
    override fun invoke(index: Int, dataItems: List<WheelsUiItem>) {
        fragment.viewModel.dispatch(WheelsCommand.SetViewState(WheelsViewState.Idle))
        val adapter = fragment.adapter
        FlowActivity.Launcher.start(fragment, FlowActivityArguments(
            dataItems.map { dataItem ->
                val item = dataItem as WheelsUiItem.SingleSelectionListItem
                FlowModel.SingleFlowModel(
                    translationKey = item.key,
                    items = item.options.map { option ->
                        FlowModel.SingleFlowModel(translationKey = (option as WheelsUiItem.Option).key)
                    },
                    value = if (item.selectedIndex == -1) {
                        null
                    } else {
                        FlowModel.SingleFlowModel(translationKey = (item.options[item.selectedIndex] as WheelsUiItem.Option).key)
                    }
                )
            },
            startDestination = adapter.items[index].key,
            null
        ))

    }
}
