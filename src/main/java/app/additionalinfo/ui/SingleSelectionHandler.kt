/*
 * Builds one flow model per single-selection row and opens FlowActivity so the user can pick
 * values. Each model holds all of the row's options, the current choice and an optional search
 * hint. The screen title comes from the adapter's items at index, which is not necessarily the
 * list passed in.
 */
package app.additionalinfo.ui

import app.additionalinfo.AdditionalInfoItem
import app.additionalinfo.ExteriorColor
import app.flow3.FlowActivityArguments
import app.flowmodel.FlowModel
import com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.additionalinfo.AdditionalInfoFragment
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity

/**
 * start new flowActivity to select item
 */
class SingleSelectionHandler(private val fragment: AdditionalInfoFragment) :
    (Int, List<AdditionalInfoItem>) -> Unit {

    override fun invoke(index: Int, list: List<AdditionalInfoItem>) {
        val additionalInfoAdapter = fragment.adapter

        val adapterList =  additionalInfoAdapter.items
        val models = ArrayList<FlowModel.SingleFlowModel>(list.size)

        // Every element must be a SingleSelectionListItem and every option a NamedItem, or a cast
        // throws ClassCastException.
        list.forEach { item ->

            val selectedList =
                (item as AdditionalInfoItem.SingleSelectionListItem)

            // -1 means that no item is selected
            val selectedVM = if (selectedList.selectedItemIndex == -1) null
            else {
                // For example, selectedItemIndex 2 makes the value carry option 2's translation
                // key. Any index past the end of the options throws.
                val label = (selectedList.list[selectedList.selectedItemIndex] as AdditionalInfoItem.NamedItem).translationKey
                FlowModel.SingleFlowModel(
                    translationKey = label
                )
            }

            val parentLabel = item.translationKey

            val flowModelList = ArrayList<FlowModel.SingleFlowModel>(selectedList.list.size)
            selectedList.list.forEach {
                var imgSrc: String? = null
                // Only ExteriorColor options supply an image source; all other options pass null.
                if (it is ExteriorColor)
                    imgSrc = it.imgSrc
                val existsOption = FlowModel.SingleFlowModel(
                    translationKey = (it as AdditionalInfoItem.NamedItem).translationKey,
                    additionalResources = imgSrc
                )
                flowModelList += existsOption
            }

            // The search hint is set only for the row whose title key is the country-of-origin
            // one.
            val model = FlowModel.SingleFlowModel(translationKey = parentLabel,items = flowModelList,
                value = selectedVM,
                searchHintTk =
                if(item.translationKey == "additionalInfo_countryOfOrigin_title") "additionalInfo_countryOfOrigin_search_placeholder"
                else null
            )
            models.add(model)
        }

        // index picks the title from the adapter's items, not from list.
        FlowActivity.Launcher.start(fragment, FlowActivityArguments(models,adapterList[index].translationKey, null))
    }
}
