/*
 * Opens the flow screen for single-selection items. It puts the page into loading, converts each
 * item and its options into flow models, and launches FlowActivity with the tapped row's key as
 * the dependency id.
 */
package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.service

import app.flow3.FlowActivityArguments
import app.flowmodel.FlowModel.SingleFlowModel
import inspection.model.ValidationItemBase as ServiceItem
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity

class SelectionDialogHandler(
    private val fragment: ServiceFragment
) : (Int, List<ServiceItem>) -> Unit {

    override fun invoke(position: Int, list: List<ServiceItem>) {
        fragment.viewModel.dispatch(ServiceCommand.SetViewState(ServiceViewState.LoadingState))

        // Every item must be a SingleSelectionListItem; otherwise the cast throws
        // ClassCastException.
        val flowModels = list.map { item ->
            item as ServiceItem.SingleSelectionListItem
            val selectedItemModel = item.selectedItemValue?.let {
                // first throws if the stored selected value matches no option's key.
                val selectedItem = item.list.first { listItem -> listItem.translationKey == it }
                SingleFlowModel(selectedItem.translationKey)
            }
            val list = item.list.map {
                SingleFlowModel(it.translationKey)
            }
            SingleFlowModel(item.translationKey, items = list, value = selectedItemModel)
        }
        // The position indexes the fragment's selection state, not the list that was passed in.
        val dependencyId = fragment.selectionStateLazy.value.items[position].translationKey

        FlowActivity.Launcher.launch(fragment, FlowActivityArguments(flowModels, dependencyId, null))
    }
}
