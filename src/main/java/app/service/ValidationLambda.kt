/*
 * Validates each item of a save request once the build year is known, writing every result into
 * the item itself and returning the same list as the state. Content items are checked through
 * their first content entry and select items by a paper-book image rule. Other items are validated
 * directly. Each date check gets a new factory built from the year.
 */
package app.service

import com.brisavia.validator.ValidationResult
import inspection3.FormItem.ImageRow
import inspection3.SaveServiceParams
import inspection3.ServiceItem
import inspection3.ServiceItem.ContentItem
import inspection3.ServiceItem.RowSelectItem
import inspection3.ServiceItem.SelectedValueItem
import inspection3.ServiceValidationState
import validation.ValidationField

internal class ValidationLambda(val params: SaveServiceParams, val loader: BuildYearLoader) :
    (Int) -> ServiceValidationState {

    override fun invoke(buildYear: Int): ServiceValidationState {
        val paramsItems = params.items
        paramsItems.forEach { serviceItem ->
            if (serviceItem is ContentItem) {
                serviceItem.validationResult = if (serviceItem.isDisplayable) {
                    // Last service date and mileage depend on the service book appointment answer;
                    // with none or not due yet, they pass without checks.
                    if (serviceItem.translationKey == "service_lastServiceDate_title" ||
                        serviceItem.translationKey == "service_lastServiceDate_mileage"
                    ) {
                        // The appointment item is looked up again for each such item. If it is
                        // absent or not a RowSelectItem, the null selected value matches neither
                        // answer, so validation runs.
                        val appointment = paramsItems.find { item ->
                            item.translationKey == "service_serviceBookAppointments_title"
                        } as? RowSelectItem
                        if (appointment?.selectedValue == "service_serviceBookAppointments_none" || appointment?.selectedValue == "service_serviceBookAppointments_notDueYet") {
                            loader.emptyResult(true)
                        } else {
                            // Content with no entries gives an invalid empty result.
                            serviceItem.content.firstOrNull()?.let { item ->
                                loader.validatorUtil.validate(
                                    item,
                                    BuildYearStrategyFactory(loader.factoryProvider, buildYear)
                                )
                            } ?: loader.emptyResult(false)
                        }
                    } else {
                        serviceItem.content.firstOrNull()?.let { item ->
                            loader.validatorUtil.validate(item, BuildYearStrategyFactory(loader.factoryProvider, buildYear))
                        } ?: loader.emptyResult(false)
                    }
                } else {
                    // Content items that are not displayable always pass.
                    loader.emptyResult(true)
                }
            } else if (serviceItem is SelectedValueItem) {
                // The content field is always marked valid. Overall validity fails only when the
                // paper service book is chosen and no matching ImageRow has images; for example,
                // paper with an empty image list gives false.
                serviceItem.validationResult =
                    ValidationResult(
                        mapOf(
                            "content" to ValidationField(
                                null,
                                true
                            )
                        ),
                        if (serviceItem.selectedValue == "service_serviceBook_paper")
                            (serviceItem.content.filterIsInstance<ImageRow>()
                                .find { it.parentTranslationKey == "service_serviceBook_paper" } as? ImageRow)?.images?.isNotEmpty() == true
                        else true
                    )
            } else {
                serviceItem.validationResult = loader.validatorUtil.validate(serviceItem, BuildYearStrategyFactory(loader.factoryProvider, buildYear))
            }
        }
        // The list is cast, so params.items must be an ArrayList at runtime or this throws
        // ClassCastException.
        return ServiceValidationState(items = paramsItems as ArrayList<ServiceItem>)
    }
}
