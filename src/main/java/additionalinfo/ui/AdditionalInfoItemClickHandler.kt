/*
 * Turns a tap on an additional-info row into a selection flow and launches it. The adapter's
 * current list supplies the tapped row, and its translation key decides whether the flow holds
 * that row alone or every single-selection item from the fragment's item holder. Each chosen item
 * becomes a FlowModel.Selection that carries its options and current choice. The resulting list
 * goes to FlowActivity together with the tapped row's key and the fragment's analytics section.
 */
package additionalinfo.ui

import app.flow3.FlowActivityArguments
import additionalinfo.ui.FlowSelections as FlowModel
import ui.items.Item as AdditionalInfoItem
import ui.items.Item.SingleSelectionListItem
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo.CarDetailsAdditionalInfoFragment
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity

private const val ADDITIONAL_INFO_ENVIRONMENTAL_CLASS_KEY = "additionalInfo_environmental_class"
private const val ADDITIONAL_INFO_TOTAL_OWNERS_TITLE_KEY = "additionalInfo_totalOwners_title"
private const val ADDITIONAL_INFO_VAT_TYPE_TITLE_KEY = "additionalInfo_vatType_title"
private const val ADDITIONAL_DATA_TAX_DEDUCTIBLE_TITLE_KEY = "additionalData_taxDeductible_title"
private const val ADDITIONAL_INFO_COUNTRY_OF_ORIGIN_TITLE_KEY = "additionalInfo_countryOfOrigin_title"
private const val ADDITIONAL_INFO_COUNTRY_OF_REGISTRATION_TITLE_KEY = "additionalInfo_countryOfRegistration_title"

/**
 * Used as an (Int) -> Unit callback that takes the adapter position of the tapped row, so the
 * position must fall within the adapter's current list.
 */
internal class AdditionalInfoItemClickHandler(private val fragment: CarDetailsAdditionalInfoFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val item: AdditionalInfoItem = fragment.additionalInfoAdapter.currentList[position]

        // Environmental class and total owners each open on their own. Any other key opens one
        // flow over all single-selection items except those two, in item-holder order, so tapping
        // the VAT type row lists every remaining selection item and not only VAT type.
        val flowModels = when {
            item.translationKey == ADDITIONAL_INFO_ENVIRONMENTAL_CLASS_KEY -> listOf(item)
            item.translationKey == ADDITIONAL_INFO_TOTAL_OWNERS_TITLE_KEY -> listOf(item)
            else -> {
                fragment.itemsHolder.items.filterIsInstance<SingleSelectionListItem>().filterNot { it.translationKey == ADDITIONAL_INFO_ENVIRONMENTAL_CLASS_KEY || it.translationKey == ADDITIONAL_INFO_TOTAL_OWNERS_TITLE_KEY }
            }
        }.map { listItem ->
            val selectionItem = listItem as SingleSelectionListItem
            // A selected index of -1 means no option has been picked yet
            val selectedOption = if (selectionItem.selectedIndex == -1) {
                null
            } else {
                // Example: a selectedIndex of 2 gives a selection titled with the translation key
                // of options[2].
                FlowModel.Selection(title = selectionItem.options[selectionItem.selectedIndex].translationKey)
            }
            // The VAT type item gets no description and no search placeholder, and only its
            // tax-deductible option is marked with variant 1.
            if (selectionItem.translationKey == ADDITIONAL_INFO_VAT_TYPE_TITLE_KEY) {
                FlowModel.Selection(
                    title = listItem.translationKey,
                    options = selectionItem.options.map { option ->
                        if (option.translationKey == ADDITIONAL_DATA_TAX_DEDUCTIBLE_TITLE_KEY) {
                            FlowModel.Selection(title = option.translationKey, variant = 1)
                        } else {
                            FlowModel.Selection(title = option.translationKey)
                        }
                    },
                    selected = selectedOption
                )
            } else {
                // All other items carry their own description and each option's description.
                FlowModel.Selection(
                    title = listItem.translationKey,
                    description = listItem.description,
                    options = selectionItem.options.map { option ->
                        FlowModel.Selection(title = option.translationKey, description = option.description)
                    },
                    selected = selectedOption,
                    searchPlaceholder = when (listItem.translationKey) {
                        // Only the two country items get a search placeholder key, and every other
                        // item passes null.
                        ADDITIONAL_INFO_COUNTRY_OF_ORIGIN_TITLE_KEY -> "additionalInfo_countryOfOrigin_search_placeholder"
                        ADDITIONAL_INFO_COUNTRY_OF_REGISTRATION_TITLE_KEY -> "additionalInfo_countryOfRegistration_search_placeholder"
                        else -> null
                    }
                )
            }
        }

        // The tapped row's translation key becomes the flow key, even when the flow lists several
        // items.
        FlowActivity.Launcher.launch(
            fragment, FlowActivityArguments(
                flowModels = flowModels,
                key = item.translationKey,
                analyticsSection = fragment.analyticsSection
            )
        )
    }
}
